package coroutines.future;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.CancellationException;

/**
 * Completion handler that copies a deferred's outcome into a Completer. Cancellation cancels
 * the future, any other throwable fails it, and a null throwable means success.
 */
public final class CompleterCallback extends Lambda implements Function1 {
    public final Completer<Object> completer;
    public final Deferred<Object> deferred;

    public CompleterCallback(Completer<Object> completer, Deferred<Object> deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable error = (Throwable) cause;
        Completer<Object> completer = this.completer;
        if (error != null) {
            if (error instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(error);
            }
        } else {
            Object result = this.deferred.getCompleted();
            completer.set(result);
        }
        return Unit.INSTANCE;
    }
}
