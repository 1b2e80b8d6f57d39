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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves the current file as a new audio entry, then makes it the default ringtone, notification
 * sound or alarm according to ringtoneType. Every exception is only printed.
 */
@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$setTone$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetToneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final PlayerViewModel viewModel;
    public final ContentResolver resolver;
    // 1 is ringtone, 2 is notification and 4 is alarm. Any other value only reaches the
    // defaultToneType check at the end.
    public final int ringtoneType;

    public SetToneCoroutine(PlayerActivity playerActivity, PlayerViewModel playerViewModel, ContentResolver contentResolver, int i, Continuation<? super SetToneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
        this.viewModel = playerViewModel;
        this.resolver = contentResolver;
        this.ringtoneType = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetToneCoroutine(this.activity, this.viewModel, this.resolver, this.ringtoneType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetToneCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri;
        OutputStream fileDownload2;
        String str;
        PlayerActivity playerActivity = this.activity;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        try {
            ContentValues contentValues = new ContentValues();
            // A millisecond timestamp keeps display names distinct between saves, in the form
            // <millis>.mp3.
            String str2 = System.currentTimeMillis() + ".mp3";

            contentValues.put("_display_name", str2);
            contentValues.put("mime_type", "audio/mpeg");

            File fileNewFile = new File(playerActivity.getExternalFilesDir(null) + File.separator + "Download Music");
            fileNewFile.mkdirs();

            str = fileNewFile.getPath() + File.separator + this.viewModel.playlist.get(this.viewModel.currentIndex).getName() + ".mp3";

            uri = null;

            // Android 10 se MediaStore me entry banakar usi me likha jaata hai, purane versions par Downloads folder me file
            if (Build.VERSION.SDK_INT >= 29) {
                int duration = this.viewModel.playlist.get(this.viewModel.currentIndex).getDuration();
                contentValues.put("duration", Integer.valueOf(duration));
                contentValues.put("relative_path", Environment.DIRECTORY_MUSIC + "/" + playerActivity.getString(R.string.app_name) + "/");
                contentValues.put("is_music", Boolean.FALSE);

                uri = this.resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If the insert returns null, uri and the stream both stay null and are still
                // passed on below.
                if (uri != null) {
                    fileDownload2 = this.resolver.openOutputStream(uri);
                } else {
                    fileDownload2 = null;
                }
            } else {
                File fileDownload = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + playerActivity.getString(R.string.app_name));

                fileDownload.mkdirs();
                // Before Android 10, the file is named by the timestamp in the public
                // Downloads/<app name> folder. Its path goes into "_data" so the MediaStore row
                // refers to it.
                str = fileDownload.getPath() + File.separator + str2;
                contentValues.put("_data", str);
                File fileMFile = new File(str);

                fileDownload2 = new FileOutputStream(fileMFile);
            }

            // The bytes are written before any uri is handed to RingtoneManager below.
            PlayerViewModel.copyToStream(this.viewModel.currentFile, fileDownload2);

            if (Build.VERSION.SDK_INT < 29) {
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(str);

                if (contentUriForPath != null) {
                    // Isi path ki purani entry hata kar nayi daali jaati hai
                    String deletables = "_data=?";

                    // Rows with the same path are deleted first, and uri becomes the row from this
                    // insert.
                    this.resolver.delete(contentUriForPath, deletables, new String[]{str});
                    uri = this.resolver.insert(contentUriForPath, contentValues);
                }

                Uri contentUriForPath2 = MediaStore.Audio.Media.getContentUriForPath(str);

                if (contentUriForPath2 != null) {
                    this.resolver.insert(contentUriForPath2, contentValues);
                }
            }

            int i = this.ringtoneType;
            // Each known type posts its own confirmation and returns, so the check at the end runs
            // only for other values.
            if (i == 1) {
                contentValues.put("is_ringtone", Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_RINGTONE, uri);

                playerActivity.runOnUiThread(new NotificationSetRunnable(1, playerActivity));
                return Unit.INSTANCE;
            }

            if (i == 2) {
                contentValues.put("is_notification", Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_NOTIFICATION, uri);

                playerActivity.runOnUiThread(new NotificationSetRunnable(2, playerActivity));
                return Unit.INSTANCE;
            }

            if (i == 4) {
                contentValues.put("is_alarm", Boolean.TRUE);

                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, RingtoneManager.TYPE_ALARM, uri);

                playerActivity.runOnUiThread(new NotificationSetRunnable(3, playerActivity));
                return Unit.INSTANCE;
            }

            // Any other type that equals defaultToneType passes the uri to ChalisaTaskRunnable on
            // the UI thread. A failure to post is ignored.
            if (i == playerActivity.getShareRequestCode()) {
                try {
                    playerActivity.runOnUiThread(new ChalisaTaskRunnable(uri, 1, playerActivity));
                } catch (Exception unused) {
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
