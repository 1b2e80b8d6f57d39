/*
 * Drives HomeActivity under Robolectric. Each test saves rings into a fresh database, points the
 * app's fetch at a local server with nothing to serve, launches the screen and waits for the
 * progress bar to go. Lists are read by laying out the RecyclerView and collecting row titles.
 * shownNames and waitFor are public static and shared with the favourites tests.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import apiserver.ApiStandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home screen: the rings the app saved, in rank order, searched and opened; an empty DB; no network. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * Ranks 1, 3 and 2 make the expected screen order Radha Bhajan, Shri Krishna Aarti, Krishna
     * Flute, highest rank first.
     */
    private final List<MediaData> rings = Arrays.asList(ring(1, "Krishna Flute", 1), ring(2, "Radha Bhajan", 3), ring(3, "Shri Krishna Aarti", 2));
    private ApiStandInServer server;

    private static MediaData ring(int id, String name, long rank) {
        return new MediaData(id, name, 65000, "http://localhost/" + id + ".mp3", "", rank);
    }

    @Before
    public void setUp() throws Exception {
        AppDb.instance = null; // a fresh database for this test's app
        // The app's fetch reaches a server with nothing to serve, so the list comes from the DB.
        server = ApiStandInServer.start(0, Files.createTempDirectory("api"));
        // Port 0 lets the server take any free port, which is why the base URL is read back from
        // it. commit stores the URL synchronously, so it is in place before the activity launches.
        app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE).edit().putString("api_base_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity launch(List<MediaData> saved) throws Exception {
        // Saves the rings and waits for the write, so the launched screen loads them; the progress
        // bar turning GONE marks the load as done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DBOperation.INSTANCE.saveRings(saved, Collections.emptyList(), c));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Returns an empty list when the list view is hidden. Otherwise, laying the list out at
     * 1000×2000 makes RecyclerView bind rows, which findViewHolderForAdapterPosition needs. It
     * then reads each row's title in adapter order.
     */
    public static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void listsTheSavedRingsInRankOrder() throws Exception {
        HomeActivity activity = launch(rings);
        assertEquals(Arrays.asList("Radha Bhajan", "Shri Krishna Aarti", "Krishna Flute"), shownNames(activity.findViewById(R.id.recyclerview)));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoRecords).getVisibility());
    }

    @Test
    public void searchFiltersByNameAndClosingShowsAllAgain() throws Exception {
        HomeActivity activity = launch(rings);
        SearchView search = activity.findViewById(R.id.searchview);
        // "KRISHNA" in capitals still matches both Krishna titles, kept in rank order 2 then 1, so
        // the filter ignores case and keeps the order.
        search.setQuery("KRISHNA", false);
        assertEquals(Arrays.asList("Shri Krishna Aarti", "Krishna Flute"), shownNames(activity.findViewById(R.id.recyclerview)));
        // The search view's close button clears the query, and all three rows come back.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertEquals(3, shownNames(activity.findViewById(R.id.recyclerview)).size());
    }

    @Test
    public void anEmptyDatabaseShowsTheNoRecordsText() throws Exception {
        HomeActivity activity = launch(Collections.emptyList());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoRecords).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
    }

    @Test
    public void tappingARowOpensThePlayerWithTheList() throws Exception {
        HomeActivity activity = launch(rings);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Called only for its layout side effect, so that row 1 has a bound view holder to click.
        shownNames(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is Shri Krishna Aarti, id 3. "pos" is its adapter position, and "list" carries the
        // ids in screen order 2, 3, 1.
        assertEquals(3, intent.getIntExtra("ringid", 0));
        assertEquals(1, intent.getIntExtra("pos", -1));
        List<Integer> ids = new ArrayList<>();
        for (Object m : (List<?>) intent.getSerializableExtra("list")) {
            ids.add(((MediaData) m).getId());
        }
        assertEquals(Arrays.asList(2, 3, 1), ids);
    }

    @Test
    public void theBottomTabsOpenTheirScreens() throws Exception {
        HomeActivity activity = launch(rings);
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);
        // Screens and ids pair by index, and the last step returns to home.
        String[] screens = {"ChalisaFragment", "WallpaperFragment", "SettingFragment", "HomeFragment"};
        int[] ids = {R.id.navigation_chalisa, R.id.navigation_wallpaper, R.id.navigation_setting, R.id.navigation_home};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            // Idling lets the navigation change run before the host's primary child fragment is
            // checked by its simple class name.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assertEquals(screens[i], host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
        }
    }

    @Test
    public void withoutNetworkTheNoInternetDialogShows() {
        // Clearing the active network before launch makes the screen find no connection. This test
        // skips launch, so no rings are saved and nothing waits for the progress bar.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("No internet connection"));
    }

    /**
     * Polls the condition for up to ten seconds of wall-clock time. Each round idles the main
     * looper so posted main-thread work runs, then sleeps 10 ms so background threads can
     * progress. On timeout it throws AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
