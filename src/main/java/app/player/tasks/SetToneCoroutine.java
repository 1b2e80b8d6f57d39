/*
 * Copies the view model's currentFile into shared storage and applies it according to
 * ringtoneType. From Android 10 (API 29, Q), it inserts a MediaStore audio row under
 * Music/<app_name>/ and writes through the returned uri. On earlier versions it writes a file in
 * the public Downloads/<app_name> folder, then replaces any MediaStore row for that path. The
 * resulting uri becomes the default ringtone, notification or alarm sound, or goes to
 * ChalisaTaskRunnable for the share type. Exceptions inside the try are printed and end the body
 * with no notice.
 */
package app.player.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import app.repeatdialog.ChalisaTaskRunnable;

import toast.NotificationSetRunnable;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$setTone$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetToneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final PlayerViewModel viewModel;
    public final ContentResolver resolver;
    // RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION or TYPE_ALARM. Any other value only reaches
    // the share type check at the end.
    public final int ringtoneType;

    public SetToneCoroutine(PlayerActivity playerActivity, PlayerViewModel playerViewModel, ContentResolver contentResolver, int ringtoneType, Continuation<? super SetToneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
        this.viewModel = playerViewModel;
        this.resolver = contentResolver;
        this.ringtoneType = ringtoneType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetToneCoroutine(this.activity, this.viewModel, this.resolver, this.ringtoneType, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetToneCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri;
        OutputStream outputStream;
        String targetPath;
        PlayerActivity playerActivity = this.activity;

        ResultKt.throwOnFailure(result);

        try {
            ContentValues contentValues = new ContentValues();
            // The display name is the current time in milliseconds plus .mp3, so each save gets a
            // new name unless two saves fall in the same millisecond.
            String displayName = System.currentTimeMillis() + ".mp3";

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");

            File downloadMusicDir = new File(playerActivity.getExternalFilesDir(null) + File.separator + "Download Music");
            downloadMusicDir.mkdirs();

            targetPath = downloadMusicDir.getPath() + File.separator + this.viewModel.playlist.get(this.viewModel.currentIndex).getName() + ".mp3";

            uri = null;

            // Android 10 se MediaStore me entry banakar usi me likha jaata hai, purane versions par Downloads folder me file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int duration = this.viewModel.playlist.get(this.viewModel.currentIndex).getDuration();
                contentValues.put(MediaStore.Audio.AudioColumns.DURATION, Integer.valueOf(duration));
                // RELATIVE_PATH places the row in a subfolder of the Music folder named by the
                // app_name string.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + playerActivity.getString(R.string.app_name) + "/");
                contentValues.put(MediaStore.Audio.AudioColumns.IS_MUSIC, Boolean.FALSE);

                // insert returns null when the provider does not create a row; in that case no
                // stream is opened.
                uri = this.resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    outputStream = this.resolver.openOutputStream(uri);
                } else {
                    outputStream = null;
                }
            } else {
                File downloadsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + playerActivity.getString(R.string.app_name));

                downloadsDir.mkdirs();
                targetPath = downloadsDir.getPath() + File.separator + displayName;
                // On these versions the row identifies the file by its DATA path, which is filled
                // in before the stream is opened.
                contentValues.put(MediaStore.MediaColumns.DATA, targetPath);
                File targetFile = new File(targetPath);

                outputStream = new FileOutputStream(targetFile);
            }

            PlayerViewModel.copyToStream(this.viewModel.currentFile, outputStream);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // getContentUriForPath chooses the internal or external audio table based on where
                // the path lies.
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(targetPath);

                if (contentUriForPath != null) {
                    // Isi path ki purani entry hata kar nayi daali jaati hai
                    String selection = MediaStore.MediaColumns.DATA + "=?";

                    // Deleting rows whose DATA equals targetPath first stops the insert from
                    // adding a second row for the same file; uri then holds the new row.
                    this.resolver.delete(contentUriForPath, selection, new String[]{targetPath});
                    uri = this.resolver.insert(contentUriForPath, contentValues);
                }

                Uri contentUriForPath2 = MediaStore.Audio.Media.getContentUriForPath(targetPath);

                if (contentUriForPath2 != null) {
                    this.resolver.insert(contentUriForPath2, contentValues);
                }
            }

            // setActualDefaultRingtoneUri writes system settings and needs WRITE_SETTINGS. Without
            // it, the SecurityException reaches the catch below. PlayerResumeCallback applies the
            // selected type again once that settings screen returns OK.
            if (this.ringtoneType == RingtoneManager.TYPE_RINGTONE) {
                contentValues.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_RINGTONE, uri);

                // Each type returns right after posting its notice, so at most one of the four
                // branches runs.
                playerActivity.runOnUiThread(new NotificationSetRunnable(1, playerActivity));
                return Unit.INSTANCE;
            }

            if (this.ringtoneType == RingtoneManager.TYPE_NOTIFICATION) {
                contentValues.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_NOTIFICATION, uri);

                playerActivity.runOnUiThread(new NotificationSetRunnable(2, playerActivity));
                return Unit.INSTANCE;
            }

            // TYPE_RINGTONE is 1, TYPE_NOTIFICATION is 2 and TYPE_ALARM is 4, so the share type
            // must differ from these three values to reach the test below. A share type of 2, for
            // example, would set the notification sound instead.
            if (this.ringtoneType == RingtoneManager.TYPE_ALARM) {
                contentValues.put(MediaStore.Audio.AudioColumns.IS_ALARM, Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_ALARM, uri);

                playerActivity.runOnUiThread(new NotificationSetRunnable(3, playerActivity));
                return Unit.INSTANCE;
            }

            // The share type passes the uri to ChalisaTaskRunnable on the UI thread. A failure to
            // post is ignored.
            if (this.ringtoneType == playerActivity.getShareType()) {
                try {
                    // The uri handed over is the one from insert, or null when no row was created.
                    playerActivity.runOnUiThread(new ChalisaTaskRunnable(uri, 1, playerActivity));
                } catch (Exception unused) {
                }
            }
        } catch (Exception e) {
            // A failure in copying, inserting or setting the default only prints its trace; no
            // notice is posted.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
