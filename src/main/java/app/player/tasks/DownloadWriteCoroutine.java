/*
 * Writes a downloaded response body to a file on the IO dispatcher; DownloadCallback launches it
 * with a path it has already checked. The body is read fully into memory, checked against its
 * declared length and written in one call. On success the file becomes the view model's
 * currentFile and preparePlayer is called. Any failure is caught, printed and turned into
 * DownloadSuccessRunnable with code 3 on the UI thread.
 */
package app.player.tasks;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity;

import kotlin.ExceptionsKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import notices.DownloadSuccessRunnable;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@DebugMetadata(c = "app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerViewModel$download$2$1$onResponse$2", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response<ResponseBody> response;
    public final File file;
    public final PlayerViewModel viewModel;
    public final PlayerActivity activity;

    public DownloadWriteCoroutine(Response<ResponseBody> response, File file, PlayerViewModel playerViewModel, PlayerActivity playerActivity, Continuation<? super DownloadWriteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.file = file;
        this.viewModel = playerViewModel;
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadWriteCoroutine(this.response, this.file, this.viewModel, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadWriteCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            Response<ResponseBody> response = this.response;
            // With no body, nothing is written, currentFile stays as it was and no notice is
            // posted.
            if (response.body() != null) {
                File file = this.file;

                ResponseBody body = response.body();
                byte[] bytes = null;
                Throwable error = null;
                if (body != null) {
                    long contentLength = body.contentLength();
                    // A body longer than Integer.MAX_VALUE bytes cannot fit in one byte array, so
                    // it is refused before reading; an unknown length of -1 passes this test.
                    if (contentLength > Integer.MAX_VALUE) {
                        throw new IOException("Cannot buffer entire body for content length: " + contentLength);
                    }
                    BufferedSource source = body.source();
                    // Poori body padhne ke baad source band hota hai; padhne ki galti pehle aage jaati hai
                    try {
                        bytes = source.readByteArray();
                    } catch (Throwable readError) {
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                // addSuppressed attaches the close failure to readError instead of
                                // replacing it, so the trace keeps both.
                                ExceptionsKt.addSuppressed(readError, closeError);
                            }
                        }
                        bytes = null;
                        error = readError;
                    }
                    // Close is tried only after a good read; after a failed read, the catch has
                    // already closed the source.
                    if (error == null) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            error = closeError;
                        }
                    }
                    if (error != null) {
                        throw error;
                    }

                    int length = bytes.length;
                    // -1 means no length was declared, so only a declared length is compared. For
                    // example, a Content-Length of 5000 with 4800 bytes read throws.
                    if (contentLength != -1L && contentLength != length) {
                        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
                    }
                }
                // Opened only after a complete read, so a failed read leaves no open stream and no
                // empty file that playTrack would take as already downloaded.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(bytes);
                fileOutputStream.close();

                PlayerViewModel playerViewModel = this.viewModel;
                // currentFile is also the source that DownloadToneCoroutine and SetToneCoroutine
                // copy from, so after this they save the downloaded track.
                playerViewModel.currentFile = file;
                // preparePlayer runs here on the IO dispatcher, after the file is closed.
                playerViewModel.preparePlayer();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A failed read or write is shown as a failed download, as DownloadCallback.onFailure
            // does; passed on, it would reach the IO thread's uncaught handler and end the app.
            thrown.printStackTrace();
            this.activity.runOnUiThread(new DownloadSuccessRunnable(3, this.activity));
            return Unit.INSTANCE;
        }
    }
}
