/*
 * Tests the chalisa list fragment and the darshan screen on Robolectric, with songs downloaded
 * from a local HTTP server that serves a four-byte hanuman.mp3 and whose base URL is stored in
 * shared preferences. darshan() opens the screen on that song and waits until it is downloaded and
 * playing. The tests then check the timer text, the repeat setting and counts kept in preferences,
 * the image carousel, the exit dialog and the release of the four media players. The length the
 * shadow player reports comes from durationMs, which a test may lower before opening the screen.
 */
package app.repeatdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ads2.AdManager;
import apiserver.ApiStandInServer;
import app.data.dao.SongDao;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ChalisaFragment;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import util.CutOffServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The chalisa list, the darshan screen and its repeat and exit dialogs, on songs served by the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChalisaDarshanTest {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private ApiStandInServer server;
    private Application app;
    private SharedPreferences prefs;
    /**
     * Read by the media info provider whenever a source is opened, so a value set before darshan()
     * changes the length the player reports; 65 000 ms reads 1:05.
     */
    private int durationMs = 65_000;
    private ActivityController<DarshanActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // The count is static, so it is reset to keep one test's ad clicks from carrying into the
        // next.
        AdManager.adClickCount = 0;
        // Animators off, as on a test device: Robolectric would otherwise run the endlessly
        // turning rays through two whole turns (16 s of its clock) on one idle.
        ValueAnimator.setDurationScale(0f);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        Files.write(served.newFile("hanuman.mp3").toPath(), new byte[] {1, 2, 3, 4});
        server = ApiStandInServer.start(0, served.getRoot().toPath());
        prefs = app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE);
        prefs.edit().putString("api_base_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SongDatum song(String id, String name) {
        SongDatum song = new SongDatum();
        song.songId = id;
        song.songName = name;
        // The path is built from the name, so only a song named hanuman matches the file the
        // server holds.
        song.songPath = server.baseUrl() + name + ".mp3";
        return song;
    }

    /**
     * Polls for up to ten seconds, idling the main looper between checks so results posted from
     * background threads are delivered; the 20 ms sleep gives those threads time to run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens the darshan screen on the served song and waits until it is downloaded and playing. */
    private DarshanActivity darshan() throws Exception {
        SongDatum song = song("1", "hanuman");
        Intent intent = new Intent(app, DarshanActivity.class).putExtra("POSITION", 0)
                .putExtra("songArray", new ArrayList<>(List.of(song))).putExtra("songName", song);
        // Only create runs first, so the progress view can be seen visible before the download
        // finishes; the remaining lifecycle steps follow.
        controller = Robolectric.buildActivity(DarshanActivity.class, intent).create();
        DarshanActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.llProgress.getVisibility());
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> activity.mediaPlayer.isPlaying());
        // The progress view is hidden once playback has started.
        assertEquals(View.GONE, activity.binding.llProgress.getVisibility());
        return activity;
    }

    @Test
    public void chalisaTabListsTheSavedSongsAndATapOpensDarshan() throws Exception {
        // The shared database is replaced with a new one and set on App, so the fragment reads the
        // songs inserted here.
        AppDb.instance = null;
        App.database = AppDb.provider.getDatabase();
        SongDao dao = App.database.getSongDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insert(List.of(song("1", "hanuman"), song("2", "shiva")), cont));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the activity inflates with the app's AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        ChalisaFragment fragment = new ChalisaFragment();
        // commitNow attaches the fragment at once, so its binding is ready for the lines below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.binding.rvChalisa;
        // Rows appear after the songs load, so the test waits until both are bound.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, fragment.binding.progress.getVisibility());
        assertEquals("shiva", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        list.getChildAt(1).performClick();

        // Tapping row 1 starts DarshanActivity with POSITION 1, the tapped song, and the full list
        // of two.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DarshanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("POSITION", -1));
        assertEquals("shiva", ((SongDatum) started.getSerializableExtra("songName")).songName);
        assertEquals(2, ((ArrayList<?>) started.getSerializableExtra("songArray")).size());
    }

    @Test
    public void darshanDownloadsTheSongThenPlaysItWithTimes() throws Exception {
        DarshanActivity activity = darshan();
        // The download lands in the chalisa folder of the files directory under the song's name
        // and holds all four served bytes.
        assertEquals(4, new File(app.getFilesDir(), "chalisa/hanuman.mp3").length());
        // One second into a 65 000 ms track reads 0:01 passed of 1:05, with the waveform progress
        // at 1.
        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS);
        assertEquals("0:01", activity.binding.tvPass.getText().toString());
        assertEquals("1:05", activity.binding.tvDuration.getText().toString());
        assertEquals(1f, activity.binding.waveFormSeekBar.getProgress(), 0f);

        // A tap on play while playing pauses the song.
        activity.binding.ivPlay.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFileToPlay() throws Exception {
        try (ServerSocket cutOff = CutOffServer.start()) {
            SongDatum song = song("2", "cut");
            song.songPath = "http://localhost:" + cutOff.getLocalPort() + "/cut.mp3";
            Intent intent = new Intent(app, DarshanActivity.class)
                    .putExtra("songArray", new ArrayList<>(List.of(song))).putExtra("songName", song);
            DarshanActivity activity = Robolectric.buildActivity(DarshanActivity.class, intent).setup().get();
            waitFor(() -> activity.binding.llProgress.getVisibility() == View.GONE);
            assertFalse(new File(app.getFilesDir(), "chalisa/cut.mp3").exists());
        }
    }

    @Test
    public void savedRepeatSettingIsHonouredOnCompletion() throws Exception {
        // A 100 ms track lets a completion happen within the 150 ms idle below.
        durationMs = 100;
        DarshanActivity activity = darshan();
        activity.binding.llRepeat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rvRepeat);
        // Six repeat options are listed, and the first starts out checked.
        assertEquals(6, options.getChildCount());
        assertEquals(View.VISIBLE, options.getChildAt(0).findViewById(R.id.ivCheck).getVisibility());
        // Choosing the second option and saving stores repeatcount 1 and closes the dialog; the
        // count shown stays 0 until a play completes.
        options.getChildAt(1).performClick();
        dialog.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, prefs.getInt("repeatcount", -1));
        assertEquals("0", activity.binding.tvRepeatCount.getText().toString());

        // After one completion the player stops and the count reads 1, so this setting plays the
        // song once with no replay.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("1", activity.binding.tvRepeatCount.getText().toString());
    }

    @Test
    public void elevenTimesSettingReplaysUntilTheCountReachesEleven() throws Exception {
        durationMs = 100;
        // A repeatcount of 2 and a completelyplayed of 0 are in place before the screen opens.
        prefs.edit().putInt("repeatcount", 2).putInt("completelyplayed", 0).commit();
        DarshanActivity activity = darshan();
        // With setting 2 the first completion restarts playback at count 1; two more seconds of
        // 100 ms plays bring the count to 11, where playback stops.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("1", activity.binding.tvRepeatCount.getText().toString());
        ShadowLooper.idleMainLooper(2_000, TimeUnit.MILLISECONDS);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("11", activity.binding.tvRepeatCount.getText().toString());
    }

    @Test
    public void nextAndPreviousCycleTheEightImagesWrapping() throws Exception {
        DarshanActivity activity = darshan();
        // Previous from the first image wraps to god_8, and next from there wraps back to god_1.
        activity.binding.linPreviousHanuman.performClick();
        assertEquals(R.drawable.god_8, shadowOf(activity.binding.ivGod.getDrawable()).getCreatedFromResId());
        activity.binding.linNextHanuman.performClick();
        assertEquals(R.drawable.god_1, shadowOf(activity.binding.ivGod.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backOpensTheExitDialogWhoseExitResetsTheCountReleasesEveryPlayerAndFinishes() throws Exception {
        // A non-zero completelyplayed lets the test see the exit reset it to 0.
        prefs.edit().putInt("completelyplayed", 5).commit();
        DarshanActivity activity = darshan();
        // The players are captured first because exiting sets three of these fields to null.
        List<MediaPlayer> players = List.of(activity.mediaPlayer, activity.bellPlayer, activity.conchPlayer, activity.bellRingPlayer);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cancel closes the dialog without finishing the activity.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The on-screen back button opens the same dialog, and its watch button exits.
        activity.binding.frBack.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.watch).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, prefs.getInt("completelyplayed", -1));
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        assertNull(activity.bellPlayer);
        assertNull(activity.conchPlayer);
        assertNull(activity.bellRingPlayer);
    }

    @Test
    public void closingDarshanOtherwiseReleasesTheRingingBell() throws Exception {
        DarshanActivity activity = darshan();
        // Tapping ivTrrin starts bellRingPlayer; finishing and destroying through the controller
        // must release it even without the exit dialog.
        activity.binding.ivTrrin.performClick();
        MediaPlayer ring = activity.bellRingPlayer;
        assertTrue(ring.isPlaying());
        activity.finish();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
    }
}
