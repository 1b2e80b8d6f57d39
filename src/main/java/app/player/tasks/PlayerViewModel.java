/*
 * Keeps a playlist restored from saved state, one MediaPlayer and a StateFlow of UiState that the
 * screen observes. playTrack looks for a cached audio file named after the current entry's id, in
 * a folder under the app's files directory. When that file is missing, playTrack marks the state
 * as loading and launches DownloadCoroutine on the IO dispatcher; otherwise it calls
 * preparePlayer. preparePlayer needs currentFile set: it publishes the track's name, image and
 * file into the state and loads that file into the player. Every state write is a compareAndSet
 * retry loop, and onCleared stops the ticker and releases the player.
 */
package app.player.tasks;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;

// this class handle Downloads of audio clips and their Playing
public final class PlayerViewModel extends ViewModel {
    /**
     * Only this class writes it. Each update reads the current value, builds a copy and retries
     * compareAndSet until no other write slipped in between.
     */
    public final MutableStateFlow<UiState> stateFlow;
    public final SavedStateHandle savedState;

    /**
     * Bound to the main looper; onCleared removes progressTicker from its queue.
     */
    public final Handler mainHandler;

    /**
     * Stays null when restoring the playlist fails, because it is built only after the
     * constructor's loop finishes.
     */
    public ProgressTicker progressTicker;
    public final StateFlow<UiState> uiStateFlow;
    /**
     * One player serves every track; preparePlayer resets it before each new data source.
     */
    public final MediaPlayer mediaPlayer;

    /**
     * Indexed by currentIndex. It stays an empty list, not null, when saved state has no "list".
     */
    public ArrayList<MediaData> playlist;

    /**
     * Set true when a download is launched; nothing here sets it back to false.
     */
    public boolean isLoading;

    /**
     * Stays 0 when no playlist entry matches "ringid".
     */
    public int currentIndex;

    /**
     * Path of the cached audio for the current entry, such as filesDir/<app_name>/42 for id 42. It
     * is null until playTrack finds the folder listable.
     */
    public File currentFile;


    /**
     * Restores the playlist from saved key "list" and picks the entry whose id equals saved
     * "ringid". If "list" is missing, the exception is printed, playlist stays empty and
     * progressTicker stays null.
     */
    public PlayerViewModel(SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.savedState = state;
        this.mainHandler = new Handler(Looper.getMainLooper());


        MediaPlayer mp = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();

        mp.setAudioAttributes(audioAttributes);

        mp.setOnCompletionListener(new PlaybackRestartListener(mp));

        this.mediaPlayer = mp;

        // Starting with an empty list means a failed restore makes playTrack's size check false
        // instead of throwing on null.
        playlist = new ArrayList<>();

        // Starts from the UiState defaults: empty strings, no file, loading GONE, not playing.
        this.stateFlow = StateFlowKt.MutableStateFlow(new UiState(0));
        this.uiStateFlow = FlowKt.asStateFlow(this.stateFlow);

        try {
            Object list = state.get("list");
            // A missing "list" throws here and lands in the catch below, which skips the rest of
            // the restore.
            Intrinsics.checkNotNull(list);
            playlist = (ArrayList<MediaData>) list;
            int index = 0;
            for (MediaData data : playlist) {
                // position is negative only after the int counter wraps, which the Kotlin helper
                // reports as an overflow.
                int position = index++;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Read on every pass. If several entries share the saved id, the last match wins;
                // a missing "ringid" leaves currentIndex at 0.
                Integer ringId = (Integer) savedState.get("ringid");
                if (ringId != null && ringId == data.getId()) {
                    currentIndex = position;
                }
            }
            this.progressTicker = new ProgressTicker(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // The screen is finished: the ticker stops reposting and the player is released.
    @Override
    protected void onCleared() {
        mainHandler.removeCallbacks(progressTicker);
        mediaPlayer.release();
    }

    /**
     * A bad currentIndex fails before the state changes. A null currentFile is caught and printed
     * after the state already shows loading VISIBLE and isPlaying true.
     */
    public final void preparePlayer() {
        ArrayList<MediaData> playlist = this.playlist;
        try {
            MutableStateFlow<UiState> mutableState = this.stateFlow;
            UiState value;
            UiState copy;
            do {
                value = mutableState.getValue();
                MediaData currentMedia = playlist.get(this.currentIndex);
                String imagePath = currentMedia.getImagepath();
                String trackName = currentMedia.getName();
                // Mask 15 keeps both progress values and both duration strings. Name, image, file,
                // loading VISIBLE and isPlaying true are replaced.
                copy = UiState.copy(value, 0.0f, 0.0f, null, null, trackName, imagePath, this.currentFile, View.VISIBLE, true, 15);

            } while (!mutableState.compareAndSet(value, copy));
            MediaPlayer mediaPlayer = this.mediaPlayer;
            // reset puts the player back to idle, which setDataSource requires when a previous
            // track was loaded.
            mediaPlayer.reset();
            File file = this.currentFile;
            Intrinsics.checkNotNull(file);
            mediaPlayer.setDataSource(file.getPath());
            // The listener is attached before prepare(), which runs synchronously on the calling
            // thread.
            mediaPlayer.setOnPreparedListener(new PreparedStartListener(this));
            mediaPlayer.prepare();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when currentIndex is past the end, and that includes an empty playlist.
     */
    public final void playTrack(PlayerActivity playerActivity) {
        Intrinsics.checkNotNullParameter(playerActivity, "playerActivity");
        ArrayList<MediaData> playlist = this.playlist;
        try {
            if (playlist.size() > this.currentIndex) {
                // The favourite icon shows the stored state of the track being loaded.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFavouriteCoroutine(playerActivity, this, null));
                this.currentFile = null;
                // The cache folder is <filesDir>/<app_name>, created on first use.
                String appDirectoryName = playerActivity.getFilesDir().toString() + File.separator + playerActivity.getResources().getString(R.string.app_name);
                File dir = new File(appDirectoryName);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // listFiles returns null when the path isn't a readable directory. currentFile
                // then stays null and the download branch runs.
                if (new File(appDirectoryName).listFiles() != null) {
                    this.currentFile = new File(appDirectoryName + File.separator + playlist.get(this.currentIndex).getId());
                }
                File file = this.currentFile;
                if (file == null || !file.exists()) {
                    MutableStateFlow<UiState> mutableState = this.stateFlow;
                    UiState value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, UiState.copy(value, 0.0f, 0.0f, null, null, null, null, null, View.VISIBLE, false, 383)));
                    this.isLoading = true;
                    // Returns without preparing, so the player is left untouched on this path.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadCoroutine(playerActivity, this, null));
                    return;
                }
                // A cached file exists, so playback is prepared straight from it.
                preparePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats as minutes:seconds. For example, 125000 ms gives 125 s, which is 2 min and 5 s, so
     * "2:05". Minutes aren't capped, so 3,600,000 ms gives "60:00".
     */
    public static final String formatDuration(long timeInMillis) {
        long totalSeconds = timeInMillis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        String secondsStr = String.valueOf(seconds);
        // For non-negative input, seconds is 0 to 59. This branch keeps two-digit values whole,
        // and the other branch pads a single digit with a leading zero.
        if (secondsStr.length() >= 2) {
            secondsStr = secondsStr.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(secondsStr, "substring(...)");
        } else {
            secondsStr = "0".concat(secondsStr);
        }
        return minutes + ":" + secondsStr;
    }


    /**
     * Copies the whole file into outputStream through an 8192-byte buffer, then closes
     * outputStream and afterwards the input stream. A null file or stream skips the copy, and
     * closeFinally ignores the null. Every failure is printed rather than thrown.
     */
    public static void copyToStream(File sourceFile, OutputStream outputStream) {
        try {
            FileInputStream fileInputStream = null;
            if (sourceFile != null) {
                fileInputStream = new FileInputStream(sourceFile);
            }
            try {
                try {
                    if (outputStream != null && fileInputStream != null) {
                        ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                    }
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        // On a copy failure, outputStream is closed first and any close error is
                        // added to the original as suppressed. The original is then rethrown so
                        // the input stream is closed as well.
                        CloseableKt.closeFinally(outputStream, failure);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (Throwable failure) {
                try {
                    throw failure;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(fileInputStream, failure);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
