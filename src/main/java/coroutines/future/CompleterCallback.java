package coroutines.future;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.CancellationException;

/**
 * Completion handler that copies a deferred's outcome into a ResultCompleter. Cancellation cancels
 * the future, any other throwable fails it, and a null throwable means success.
 */
public final class CompleterCallback extends Lambda implements Function1 {
    public final Completer<Object> completer;
    public final Deferred<Object> future;

    public CompleterCallback(Completer<Object> completer, Deferred<Object> future) {
        super(1);
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Completer<Object> completer = this.completer;
        if (th != null) {
            if (th instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(th);
            }
        } else {
            Object result = this.future.getCompleted();
            completer.set(result);
        }
        return Unit.INSTANCE;
    }
}
