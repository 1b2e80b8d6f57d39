/*
 * Robolectric tests for AdsHelper's utilities: SQL placeholder building, map sizing, deep Bundle
 * comparison, uninterruptible waiting on a future, host lookup, Mac creation, and the bridge from
 * a coroutine Deferred to a ListenableFuture. Each test calls AdsHelper directly and checks only
 * return values, thrown exceptions or the thread's interrupt flag.
 */
package ads;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the manifest's, so the app's own start-up does not run under test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsHelperTest {
    /**
     * Builds a one-entry Bundle. A null value matches no instanceof test and is stored with
     * putString, giving a key mapped to null.
     */
    private static Bundle bundle(String key, Object value) {
        Bundle b = new Bundle();
        if (value instanceof Bundle) b.putBundle(key, (Bundle) value);
        else if (value instanceof int[]) b.putIntArray(key, (int[]) value);
        else b.putString(key, (String) value);
        return b;
    }

    @Test
    public void placeholdersAndMapSizing() {
        StringBuilder sql = new StringBuilder("IN (");
        // No closing bracket is appended, and a count of 0 adds nothing at all.
        AdsHelper.appendPlaceholders(3, sql);
        assertEquals("IN (?,?,?", sql.toString());
        AdsHelper.appendPlaceholders(0, sql);
        assertEquals("IN (?,?,?", sql.toString());
        // A capacity hint of Integer.MAX_VALUE must still give an empty map rather than throw.
        assertTrue(AdsHelper.newLinkedHashMap(Integer.MAX_VALUE).isEmpty());
    }

    @Test
    public void comparesBundlesDeeply() {
        assertTrue(AdsHelper.bundlesEqual(null, null));
        assertFalse(AdsHelper.bundlesEqual(new Bundle(), null));
        // Nested bundles and int arrays are compared by content, not by reference.
        assertTrue(AdsHelper.bundlesEqual(bundle("k", bundle("a", new int[] {1, 2})), bundle("k", bundle("a", new int[] {1, 2}))));
        assertFalse(AdsHelper.bundlesEqual(bundle("k", bundle("a", new int[] {1, 2})), bundle("k", bundle("a", new int[] {1, 3}))));
        assertFalse(AdsHelper.bundlesEqual(bundle("k", new int[] {1}), bundle("k", new int[] {1, 2})));
        assertFalse(AdsHelper.bundlesEqual(bundle("k", "v"), bundle("j", "v")));
        assertTrue(AdsHelper.bundlesEqual(bundle("k", null), bundle("k", null)));
        assertFalse(AdsHelper.bundlesEqual(bundle("k", null), bundle("k", "v")));
        Bundle nullThenOne = bundle("a", null);
        nullThenOne.putInt("z", 1);
        Bundle nullThenTwo = bundle("a", null);
        nullThenTwo.putInt("z", 2);
        // The two bundles differ only after a null entry, so the comparison must not stop at the
        // first null.
        assertFalse(AdsHelper.bundlesEqual(nullThenOne, nullThenTwo));
    }

    @Test
    public void waitsThroughInterruptsAndRestoresTheFlag() throws Exception {
        CompletableFuture<String> future = CompletableFuture.supplyAsync(() -> "done", CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS));
        // The flag is set before the call, while the future completes 100 ms later on another
        // thread.
        Thread.currentThread().interrupt();
        assertEquals("done", AdsHelper.getUninterruptibly(future));
        // Thread.interrupted both checks and clears the flag, so it does not leak into later
        // tests.
        assertTrue(Thread.interrupted());
        CompletableFuture<String> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IllegalStateException("x"));
        assertThrows(ExecutionException.class, () -> AdsHelper.getUninterruptibly(failed));
    }

    @Test
    public void resolvesHostsAndMakesMacs() throws Exception {
        assertFalse(new AdsHelper().lookup("localhost").isEmpty());
        // The .invalid top-level domain is reserved and never resolves.
        assertThrows(UnknownHostException.class, () -> new AdsHelper().lookup("no-such-host.invalid"));
        assertEquals("HmacSHA256", new AdsHelper().getInstance("HmacSHA256", null).getAlgorithm());
    }

    @Test
    public void deferredOutcomeReachesTheFuture() throws Exception {
        CompletableDeferred<Object> ok = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> okFuture = AdsHelper.asListenableFuture(ok);
        assertFalse(okFuture.isDone());
        ok.complete("value");
        assertEquals("value", okFuture.get());

        CompletableDeferred<Object> failed = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> failedFuture = AdsHelper.asListenableFuture(failed);
        IllegalStateException cause = new IllegalStateException("boom");
        failed.completeExceptionally(cause);
        // The failure's own exception must come back as the cause, not a copy.
        assertSame(cause, assertThrows(ExecutionException.class, () -> failedFuture.get()).getCause());

        CompletableDeferred<Object> cancelled = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> cancelledFuture = AdsHelper.asListenableFuture(cancelled);
        cancelled.cancel(new CancellationException("stop"));
        assertTrue(cancelledFuture.isCancelled());
    }
}
