/*
 * Drives the favourites and downloads screens under Robolectric against a fresh database holding
 * three rings. Favourites are inserted through the DAO before launch or between pause and resume.
 * The test then waits, through HomeScreenTest.waitFor, for the expected row count before reading
 * titles with HomeScreenTest.shownNames. Downloads come from files written into the app's external
 * files folder.
 */
package favourite;

import static home.HomeScreenTest.shownNames;
import static home.HomeScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.download.DownloadListActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.favourite.FavouriteActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The favourites screen (rings favourited through the app's DAO) and the downloads list. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndDownloadsTest {
    /**
     * The application context, used to find the external files directory.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void freshDatabase() throws Exception {
        // Clearing the cached instance makes AppDb open a database for this test's application
        // instead of reusing an earlier one.
        AppDb.instance = null;
        List<MediaData> rings = Arrays.asList(new MediaData(1, "Krishna Flute", 60000, "", "", 1),
                new MediaData(2, "Radha Bhajan", 60000, "", "", 3), new MediaData(3, "Shri Krishna Aarti", 60000, "", "", 2));
        // runBlocking waits for the suspending saveRings, passing it the continuation c, so the
        // rows exist before any activity starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DBOperation.INSTANCE.saveRings(rings, Collections.emptyList(), c));
    }

    private static void favourite(int id) throws Exception {
        // Inserts one favourite by ring id and blocks until it is stored, so the next screen load
        // sees it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppDb.provider.getDatabase().getFavouriteDao().insertFavourite(new FavouriteData(id), c));
    }

    /**
     * Loading is asynchronous, so this polls for up to ten seconds until the list is visible with
     * exactly count rows, then reads the titles. A wrong count ends in a timeout failure.
     */
    private static List<String> namesOnceShown(FavouriteActivity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == count);
        return shownNames(list);
    }

    @Test
    public void favouritesAreListedSearchedOpenedAndBackFinishes() throws Exception {
        favourite(1);
        favourite(3);
        FavouriteActivity activity = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals("Favourite", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Favourites 1 and 3 are compared as a set, since their order on screen is not checked.
        assertEquals(new HashSet<>(Arrays.asList("Krishna Flute", "Shri Krishna Aarti")), new HashSet<>(namesOnceShown(activity, 2)));
        SearchView search = activity.findViewById(R.id.searchview);
        // The lowercase query matches "Aarti", so the filter ignores case. Clearing the query
        // brings both rows back.
        search.setQuery("aarti", false);
        assertEquals(Arrays.asList("Shri Krishna Aarti"), namesOnceShown(activity, 1));
        search.setQuery("", false);
        assertEquals(2, namesOnceShown(activity, 2).size());

        ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts PlayerActivity with the shown favourites as the serializable "list"
        // extra and the first entry's id as "ringid".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        List<Integer> ids = new ArrayList<>();
        for (Object m : (List<?>) intent.getSerializableExtra("list")) {
            ids.add(((MediaData) m).getId());
        }
        assertEquals(ids.get(0).intValue(), intent.getIntExtra("ringid", 0));
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), new HashSet<>(ids));

        activity.findViewById(R.id.back).performClick();
        // Idling lets any work posted by the back click run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFavouritesShowsTheNoRecordsTextAndOneAddedShowsOnResume() throws Exception {
        ActivityController<FavouriteActivity> controller = Robolectric.buildActivity(FavouriteActivity.class).setup();
        // Idling lets the empty load finish, so the no-records text is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tvNoRecords).getVisibility());
        favourite(2);
        // Pausing and resuming reloads the list, so the favourite added after launch appears.
        controller.pause().resume();
        assertEquals(Arrays.asList("Radha Bhajan"), namesOnceShown(controller.get(), 1));
    }

    @Test
    public void downloadsAreListedByFileName() throws Exception {
        // Files go into "Download Music" under the external files directory, the folder that the
        // path line reports.
        File folder = new File(app.getExternalFilesDir(null), "Download Music");
        folder.mkdirs();
        Files.write(new File(folder, "Radha Bhajan.mp3").toPath(), new byte[] {1});
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        assertEquals("Path : " + folder.getPath(), ((TextView) activity.findViewById(R.id.pathText)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.list);
        // Measuring and laying out the list creates its view holders, so row 0 can be read. Each
        // row is a TextView showing the file name with its extension.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Radha Bhajan.mp3", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void anEmptyDownloadFolderShowsTheEmptyView() {
        // No file is written here, so the empty view shows and the list is hidden.
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
    }
}
