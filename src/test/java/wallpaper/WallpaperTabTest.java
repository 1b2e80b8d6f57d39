/*
 * Drives the wallpaper tab end to end against a local file server: rings are saved to the app
 * database, the fragment is added to a bare AppCompat activity, and the tests poll the main looper
 * until asynchronous work such as Glide loads or the share intent has finished. A Robolectric
 * shadow stands in for WallpaperManager and keeps the bitmap the app sets. setUp and tearDown
 * reset the static state (the database singleton and the recorded bitmap) that would otherwise
 * leak between tests.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.wallpaper.WallpaperFragment;

import apiserver.ApiStandInServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTabTest.RecordingWallpaperManager.class)
public class WallpaperTabTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and fails to load on
     * SDK 35; this one records the bitmap the app sets.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static because Robolectric creates the shadow instances itself; setUp resets it to null
         * so a bitmap from an earlier test cannot satisfy a later wait.
         */
        static Bitmap bitmap;

        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            bitmap = fullImage;
            return 1;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiStandInServer server;
    private AppCompatActivity activity;
    private WallpaperFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Drops the static database singleton so each test starts from an empty store; tearDown
        // closes whichever instance the test opened.
        AppDb.instance = null;
        RecordingWallpaperManager.bitmap = null;
        // Two 8×8 black PNGs that the server delivers as /a.png and /b.png.
        for (String name : new String[]{"a.png", "b.png"}) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(folder.getRoot(), name));
        }
        // Port 0 picks a free port, so the base URL is only known from the server.
        server = ApiStandInServer.start(0, folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        server.stop();
        if (AppDb.instance != null) {
            AppDb.instance.close();
        }
    }

    /**
     * Ids start at 1 and names at "Ring 0"; every audio URL points to r.mp3, which is not in the
     * folder and so gets a 404, and only the image URLs resolve.
     */
    private void saveRings(String... images) throws InterruptedException {
        MediaData[] rings = new MediaData[images.length];
        for (int i = 0; i < images.length; i++) {
            rings[i] = new MediaData(i + 1, "Ring " + i, 30, server.baseUrl() + "r.mp3", server.baseUrl() + images[i], i);
        }
        // runBlocking blocks the test thread until the suspending save returns, so the rows exist
        // before the tab is shown; the lambda is a suspend block taking a scope and a
        // continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DBOperation.INSTANCE.saveRings(Arrays.asList(rings), Collections.emptyList(), c));
    }

    private void showTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup, because onCreate in setup builds the AppCompat
        // decor.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        fragment = new WallpaperFragment();
        // commitNow runs the transaction immediately, so the fragment's view and binding exist
        // when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Polls every 20 ms for up to 10 s and idles the main looper between checks so posted
     * callbacks can run; fail throws, which ends the loop.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private void showStoredImages() throws InterruptedException {
        // a.png appears twice, and the test below expects 2 pages, so one repeated image URL gives
        // one page.
        saveRings("a.png", "b.png", "a.png");
        showTab();
        waitFor(() -> fragment.binding.vpWallpaper.getAdapter() != null);
    }

    private void confirm(View button) {
        button.performClick();
        // Assumes the click shows the confirmation dialog at once; if no dialog was made,
        // getLatestDialog is null and this throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
    }

    @Test
    public void pagerShowsTheDistinctStoredImagesLoadedByGlide() throws Exception {
        showStoredImages();
        assertEquals(2, fragment.binding.vpWallpaper.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.vpWallpaper.getVisibility());
        assertEquals(View.GONE, fragment.binding.tvNoRecords.getVisibility());
        assertEquals(3, fragment.binding.vpWallpaper.getOffscreenPageLimit());
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) fragment.binding.vpWallpaper.getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) pages.findViewHolderForAdapterPosition(0).itemView).getDrawable() != null);
    }

    @Test
    public void emptyDatabaseShowsTheNoRecordsTextAndShareThenHasNothingToLoad() throws Exception {
        showTab();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.tvNoRecords.getVisibility());
        assertEquals(View.GONE, fragment.binding.vpWallpaper.getVisibility());
        confirm(fragment.binding.ivShare);
        // Moves the looper clock 2 s ahead so any delayed share work has run; still no started
        // activity means share did nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setWallpaperConfirmsThenSetsTheCurrentImage() throws Exception {
        showStoredImages();
        confirm(fragment.binding.ivSetWallpaper);
        waitFor(() -> RecordingWallpaperManager.bitmap != null);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareConfirmsThenStartsTheChooserWithTheImage() throws Exception {
        showStoredImages();
        confirm(fragment.binding.ivShare);
        Intent[] started = new Intent[1];
        // Assigns through a one-slot array because a lambda can only capture effectively final
        // locals.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
    }
}
