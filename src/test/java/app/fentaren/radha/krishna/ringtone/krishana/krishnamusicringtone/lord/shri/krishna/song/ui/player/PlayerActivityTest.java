/*
 * Drives the player screen on Robolectric against a local HTTP server from ApiStandInServer that
 * serves three 100-byte files, with the server's base URL stored in shared preferences and three
 * matching rings saved to the database. Each test opens the player with the extras ringid, pos and
 * list, then checks downloading into the app's files folder, playback, stepping through the
 * playlist, seeking, favourites, the ringtone and alarm settings, saving to Download Music, failed
 * downloads and release on finish. Tests that are not about downloading write the local copies
 * first with alreadyDownloaded. Every tap idles the main looper so posted work runs before
 * assertions, and waitFor is used where the result arrives later.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player;

import static home.HomeScreenTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import apiserver.ApiStandInServer;
import app.data.dao.FavouriteDao;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AppDb;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.player.tasks.PlayerViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    private ApiStandInServer server;
    private ArrayList<MediaData> rings;

    @Before
    public void setUp() throws Exception {
        // Each file's bytes all equal its ID, so a copy on disk can be matched to the ring it came
        // from.
        File served = tmp.newFolder("served");
        for (int id = 1; id <= 3; id++) {
            Files.write(new File(served, id + ".mp3").toPath(), tone(id));
        }
        server = ApiStandInServer.start(0, served.toPath());
        // The base URL the server reports is used both in the preferences and in each ring's file
        // URL below.
        app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE).edit().putString("api_base_url", server.baseUrl()).commit();
        rings = new ArrayList<>();
        for (int id = 1; id <= 3; id++) {
            // Each ring has an empty image and rank 0, and its URL points at the file served for
            // its ID.
            rings.add(new MediaData(id, "Tone " + id, 5, server.baseUrl() + id + ".mp3", "", 0L));
        }
        blocking((scope, c) -> DBOperation.INSTANCE.saveRings(rings, Collections.emptyList(), c));
        // Every data source the shadow MediaPlayer opens reports 5000 ms, which is why the total
        // time reads 0:05.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
        // Closing and nulling the shared database makes the next test start on a fresh one.
        AppDb.instance.close();
        AppDb.instance = null;
    }

    private static Object blocking(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        try {
            // The raw Function2 cast lets callers pass continuations of any result type; an
            // interruption becomes an AssertionError so callers need not declare it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] tone(int id) {
        byte[] bytes = new byte[100];
        Arrays.fill(bytes, (byte) id);
        return bytes;
    }

    /** Opens the player with the extras a Home tap gives. */
    private ActivityController<PlayerActivity> open(int id) {
        // pos is the ring's zero-based index in list, so ID 2 opens at index 1; list always
        // carries all three rings.
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("ringid", id).putExtra("pos", id - 1).putExtra("list", rings);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private PlayerActivity launch(int id) {
        return open(id).get();
    }

    private File local(int id) {
        // The player's downloads are expected under the files directory, in a folder named after
        // the app_name string, one file per ring ID with no extension.
        return new File(app.getFilesDir(), app.getString(R.string.app_name) + "/" + id);
    }

    /**
     * Writes the same bytes the server would serve, so the player finds its local copies already
     * present.
     */
    private void alreadyDownloaded(int... ids) throws Exception {
        for (int id : ids) {
            local(id).getParentFile().mkdirs();
            Files.write(local(id).toPath(), tone(id));
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs everything the click posted to the main looper before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void watchAd() {
        // The ringtone and download actions first show a dialog; pressing its watch button lets
        // the action go on.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.watch));
    }

    private void allowWriteSettings(boolean allowed) {
        // This app-op decides whether the settings can be written; ERRORED is used as the denied
        // mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static String title(PlayerActivity player) {
        return player.binding.tvTitle.getText().toString();
    }

    @Test
    public void currentTrackIsDownloadedThenPlayed() throws Exception {
        PlayerActivity player = launch(2);
        MediaPlayer mp = player.getViewModel().mediaPlayer;
        // The expected data source is the local copy's path rather than the served URL, and
        // playback must also have started.
        waitFor(() -> DataSource.toDataSource(local(2).getPath()).equals(shadowOf(mp).getDataSource()) && mp.isPlaying());
        assertArrayEquals(tone(2), Files.readAllBytes(local(2).toPath()));
        assertEquals("Tone 2", title(player));
        // Only the opened ring is fetched; ring 1 must not be downloaded alongside it.
        assertFalse(local(1).exists());
    }

    @Test
    public void nextAndPreviousStepWithinThePlaylistAndStopAtItsEnds() throws Exception {
        alreadyDownloaded(1, 2, 3);
        // Ring 3 opens at index 2, the last one, so the next tap must leave the index where it is.
        PlayerActivity player = launch(3);
        tap(player.binding.btnNext);
        assertEquals(2, player.getViewModel().currentIndex);
        tap(player.binding.btnPrev);
        assertEquals(1, player.getViewModel().currentIndex);
        assertEquals("Tone 2", title(player));
        // The first of these two taps reaches index 0 and the second must leave it there; next
        // then moves to ring 2's local file.
        tap(player.binding.btnPrev);
        tap(player.binding.btnPrev);
        assertEquals(0, player.getViewModel().currentIndex);
        tap(player.binding.btnNext);
        assertEquals(local(2), player.getViewModel().currentFile);
    }

    @Test
    public void progressTicksEverySecondDraggingTheWaveformSeeksAndPauseShowsPlay() throws Exception {
        alreadyDownloaded(1);
        PlayerActivity player = launch(1);
        MediaPlayer mp = player.getViewModel().mediaPlayer;
        // One second of looper time is one progress tick, which reads 0:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:01", player.binding.playedTime.getText().toString());
        assertEquals("0:05", player.binding.totalTime.getText().toString());
        View waveform = player.binding.waveform;
        // A touch at 60% of the width of a 5000 ms track should seek to about 3000 ms; the
        // assertion allows 100 ms either way.
        waveform.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, waveform.getWidth() * 0.6f, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, mp.getCurrentPosition(), 100);
        // While playing, a tap on the play button pauses, and its icon switches to ic_play.
        tap(player.binding.btnPlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(player.binding.btnPlay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteIconShowsTheStoredStateAndATapFlipsIt() throws Exception {
        alreadyDownloaded(1);
        FavouriteDao favourites = AppDb.provider.getDatabase().getFavouriteDao();
        // The favourite is stored before launch, so the icon must show the database's state rather
        // than a default.
        blocking((scope, c) -> favourites.insertFavourite(new FavouriteData(1), c));
        PlayerActivity player = launch(1);
        // The icon update is awaited instead of asserted at once because it arrives some time
        // after launch.
        waitFor(() -> shadowOf(player.binding.ivfavorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite_on);
        tap(player.binding.ivfavorite);
        waitFor(() -> shadowOf(player.binding.ivfavorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite_off);
        // Turning the favourite off deletes the row, so the lookup returns null.
        assertNull(blocking((scope, c) -> favourites.findFavouriteId(1, c)));
        tap(player.binding.ivfavorite);
        waitFor(() -> shadowOf(player.binding.ivfavorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_favourite_on);
        assertEquals(1, blocking((scope, c) -> favourites.findFavouriteId(1, c)));
    }

    @Test
    public void setAsRingtoneWritesTheToneToMediaStoreAndMakesItTheDefault() throws Exception {
        alreadyDownloaded(1);
        allowWriteSettings(true);
        Uri inserted = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 7);
        // A minimal media provider answers every insert with content ID 7, and the shadow resolver
        // records bytes written to that URI, so the test can check both the ringtone setting and
        // the copied tone.
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return "audio/mpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return inserted; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal("media", media);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(inserted, written);
        PlayerActivity player = launch(1);
        tap(player.binding.llRingtone);
        watchAd();
        waitFor(() -> "Ringtone set successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The system ringtone setting must hold the inserted URI as a string.
        assertEquals(inserted.toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertArrayEquals(tone(1), written.toByteArray());
    }

    @Test
    public void withoutWriteSettingsTheSettingsScreenOpens() throws Exception {
        alreadyDownloaded(1);
        allowWriteSettings(false);
        PlayerActivity player = launch(1);
        tap(player.binding.llAlarm);
        // With the op denied, tapping the alarm row is expected to start the manage-write-settings
        // screen for this package, for a result.
        Intent started = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), started.getData());
    }

    @Test
    public void downloadIconSavesTheToneIntoDownloadMusic() throws Exception {
        alreadyDownloaded(2);
        PlayerActivity player = launch(2);
        tap(player.binding.ivdownload);
        watchAd();
        waitFor(() -> "Tone saved to Download Music.".equals(ShadowToast.getTextOfLatestToast()));
        // The saved copy is named after the ring's title plus .mp3, inside Download Music in the
        // app's external files directory.
        assertArrayEquals(tone(2), Files.readAllBytes(new File(app.getExternalFilesDir(null), "Download Music/Tone 2.mp3").toPath()));
    }

    @Test
    public void downloadIconAsksToWaitWhileTheToneIsNotDownloaded() {
        // Ring 1 points at a path with no served file, so no local copy appears and the download
        // icon must refuse.
        rings.set(0, new MediaData(1, "Tone 1", 5, server.baseUrl() + "missing.mp3", "", 0L));
        PlayerActivity player = launch(1);
        tap(player.binding.ivdownload);
        assertEquals("The file is still in the downloading progress, please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadCutOffPartwayLeavesNoFileAndSaysItFailed() throws Exception {
        // The try block closes the CutOffServer socket when the test ends; once the failure toast
        // shows, no partial file may remain at the local path.
        try (ServerSocket cutOff = CutOffServer.start()) {
            rings.set(0, new MediaData(1, "Tone 1", 5, "http://localhost:" + cutOff.getLocalPort() + "/1.mp3", "", 0L));
            launch(1);
            waitFor(() -> "Download failed, please check your connection.".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(local(1).exists());
        }
    }

    @Test
    public void finishingThePlayerReleasesItsMediaPlayerAndStopsTheTicker() throws Exception {
        alreadyDownloaded(1);
        ActivityController<PlayerActivity> controller = open(1);
        PlayerViewModel viewModel = controller.get().getViewModel();
        // The ticker is already scheduled right after setup, so its absence at the end shows that
        // destroying removed it.
        assertTrue(viewModel.mainHandler.hasCallbacks(viewModel.progressTicker));
        // finish comes before pausing, stopping and destroying, so the activity goes through
        // teardown as a finishing one.
        controller.get().finish();
        controller.pause().stop().destroy();
        // END is the shadow MediaPlayer's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(viewModel.mediaPlayer).getState());
        assertFalse(viewModel.mainHandler.hasCallbacks(viewModel.progressTicker));
    }
}
