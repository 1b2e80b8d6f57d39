package coroutines.future;

import basics.UnitValue;

import coroutine.DeferredResult;

import functions.Func1;

import futures.ResolvableFuture;
import futures.ResultCompleter;
import futures.SafeResultFuture;

import java.util.concurrent.CancellationException;

import runtime.LambdaBase;

/**
 * Completion handler that copies a deferred's outcome into a ResultCompleter. Cancellation cancels
 * the future, any other throwable fails it, and a null throwable means success.
 */
public final class CompleterCallback extends LambdaBase implements Func1 {
    public final ResultCompleter<Object> completer;
    public final DeferredResult<Object> future;

    public CompleterCallback(ResultCompleter<Object> completer, DeferredResult<Object> future) {
        super(1);
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ResultCompleter<Object> completer = this.completer;
        Object value = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                // Marked as attempted even when the completer's future is already null.
                completer.attemptedSetting = true;
                SafeResultFuture<Object> safeFuture = completer.future;
                if (safeFuture != null && safeFuture.delegate.cancel(true)) {
                    // References are dropped only when this call actually settled the future. If
                    // the future was already done, they are kept.
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            } else {
                completer.attemptedSetting = true;
                SafeResultFuture<Object> safeFuture = completer.future;
                if (safeFuture != null && safeFuture.delegate.setException(th)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        } else {
            Object result = this.future.getCompleted();
            completer.attemptedSetting = true;
            SafeResultFuture<Object> safeFuture = completer.future;
            if (safeFuture != null) {
                ResolvableFuture delegate = safeFuture.delegate;
                delegate.getClass();
                // Null is stored as the NULL sentinel, because the CAS below treats a null value
                // as not yet set.
                if (result == null) {
                    value = ResolvableFuture.NULL;
                } else {
                    value = result;
                }
                if (ResolvableFuture.ATOMIC_HELPER.casValue(delegate, null, value)) {
                    ResolvableFuture.complete(delegate);
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
