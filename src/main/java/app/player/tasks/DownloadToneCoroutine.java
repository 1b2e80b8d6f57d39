/*
 * Saves the current track's file into the app's external files directory under Download Music,
 * named after the track with an .mp3 suffix, then posts DownloadSuccessRunnable with code 2. The
 * source is the view model's currentFile, which DownloadWriteCoroutine sets after a download. Any
 * throwable, including an IOException from the path check or the copy, is rethrown unchanged to
 * whatever runs this body.
 */
package app.player.tasks;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import notices.DownloadSuccessRunnable;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$downloadTone$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadToneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerActivity activity;
    public final PlayerViewModel viewModel;

    public DownloadToneCoroutine(PlayerActivity playerActivity, PlayerViewModel playerViewModel, Continuation<? super DownloadToneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadToneCoroutine(this.activity, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadToneCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            PlayerActivity playerActivity = this.activity;

            File folder = new File(playerActivity.getExternalFilesDir(null) + File.separator + "Download Music");
            folder.mkdirs();

            PlayerViewModel playerViewModel = this.viewModel;
            // A track named Bhajan gives <external files>/Download Music/Bhajan.mp3. The name is
            // used as is, so separators in it change the path.
            File target = new File(folder.getPath() + File.separator + playerViewModel.playlist.get(playerViewModel.currentIndex).getName() + ".mp3");
            String basePath = folder.getCanonicalPath() + File.separator;
            // Canonical paths resolve .. segments, so a name such as ../../x lands outside the
            // folder and fails the prefix test. The trailing separator in basePath stops a sibling
            // folder whose name merely starts with Download Music from passing.
            if (!target.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid file name: " + target.getName());
            }

            // Tone pehle se saved na ho tabhi copy ki jaati hai
            if (!target.exists()) {
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                PlayerViewModel.copyToStream(playerViewModel.currentFile, fileOutputStream);
            }

            try {
                // The notice is posted whether the file was just copied or already existed; an
                // error while posting is printed and does not undo the save.
                playerActivity.runOnUiThread(new DownloadSuccessRunnable(2, playerActivity));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so this line reads as a throw, but it
            // never returns; the original throwable leaves instead.
            throw rethrow(thrown);
        }
    }

    // Checked exceptions ko bina declare kiye aage bhejta hai
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
