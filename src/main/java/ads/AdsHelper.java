/*
 * Gathers unrelated, stateless helpers and callback implementations in one class; it holds no
 * fields, so every instance and every subclass behaves the same. The static methods build
 * comma-separated "?" lists, mix hash codes, compare Bundles deeply, wait on futures through
 * interrupts, parse and serialize keysets, and presize maps; hashObject feeds mixHash. The
 * instance methods fill Glide roles: a GIF encoder that writes the raw buffer, a transcoder to
 * ByteArrayResource, and a disk cache that keeps nothing. They also create Mac objects, resolve
 * hostnames for OkHttp and supply j0.b. lookup relies on sneakyThrow to pass checked exceptions
 * through a method that declares none.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import bytes.ByteArrayResource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.subtle.EngineWrapper;

import c6.c1_2;
import c6.i0_2;
import c6.j0;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.b42;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.eb2;
import com.google.android.gms.internal.ads.g52;
import com.google.android.gms.internal.ads.i52;
import com.google.android.gms.internal.ads.l42;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.n82;
import com.google.android.gms.internal.ads.p02;
import com.google.android.gms.internal.ads.q10;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.z42;

import adlog.AdLog;

import coroutines.future.CompleterCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import okhttp3.Dns;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;

public class AdsHelper implements ResourceEncoder, EngineWrapper<Mac>, ResourceTranscoder, c1_2, Dns, DiskCache {

    // Appends "?" placeholders separated by commas
    public static void appendPlaceholders(int count, StringBuilder builder) {
        int i;
        for (i = 0; i < count; i++) {
            builder.append("?");
            // The comma goes only between items, so count 3 yields "?,?,?", and a count of 0 or
            // less appends nothing.
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Registers a CompleterCallback, given the completer and the Deferred, to run when the
     * Deferred finishes; the returned string only labels the future for debugging.
     */
    public static ListenableFuture asListenableFuture(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(new CompleterCallback(completer, deferred));
            return "Deferred.asListenableFuture";
        });
    }

    /**
     * Stores the owner under the view-tree lifecycle-owner tag, where lookups walking the view
     * tree can read it; a null view fails the Kotlin null check with NullPointerException.
     */
    public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    // Scrambles the bits of a hash code
    public static int mixHash(int hash) {
        // Multiplies by a constant, rotates left 15 bits and multiplies again, all with 32-bit
        // wraparound, spreading low input bits across the word; an input of 0 stays 0.
        return (int) (Integer.rotateLeft((int) (hash * (-862048943)), 15) * 461845907);
    }

    /**
     * Blocks for at most 5000 ms on poll of the loader's d; on timeout or interrupt the result is
     * null and dp1.a() is returned instead, so the caller never gets null from the poll path.
     */
    public static le loadAdSync(Context context, String str, String str2) {
        dp1 loader = new dp1(context, str, str2);
        le result = null;
        try {
            result = loader.d.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption; the fallback
            // is then returned.
            Thread.currentThread().interrupt();
        }
        return result != null ? result : dp1.a();
    }

    public static e02 parseKeyset(byte[] bytes) throws GeneralSecurityException {
        n82 keyset;
        try {
            // Any IOException from parsing is wrapped so callers only handle
            // GeneralSecurityException.
            keyset = n82.z(bytes, eb2.c);
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        l42 registry = l42.b;
        z42 serialization = z42.a(keyset);
        i52 parsers = registry.a.get();
        g52 parserKey = new g52(z42.class, serialization.a);
        // The parser key pairs the z42 class with serialization.a; if no parser is registered for
        // it, the keyset is wrapped unparsed in a b42 instead of failing.
        return !parsers.d.containsKey(parserKey) ? new b42(serialization) : registry.c(serialization);
    }

    // Waits for the result, restoring the interrupt flag afterwards if interrupted
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        // get() is retried after every interrupt, so this returns only with a result or by
        // throwing the future's own failure.
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
    }

    public static void logDebug(String message) {
        // Logs only while wp.a.d() yields true; the cast assumes that value is a Boolean.
        if (((Boolean) wp.a.d()).booleanValue()) {
            AdLog.debug(message);
        }
    }

    public static void reportError(IObjectWrapper wrapper, Throwable throwable, String message) {
        // The wrapper must hold a Context, and the Double from xp.g.d() is narrowed to float
        // before being passed with the throwable and message.
        q10.a((Context) ObjectWrapper.unwrap(wrapper)).d(throwable, message, ((Double) xp.g.d()).floatValue());
    }

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first != null && second != null) {
            // Equal sizes plus every key of first being found in second means the key sets match,
            // so the keys of second need no separate pass.
            if (first.size() != second.size()) {
                return false;
            }
            for (String key : first.keySet()) {
                if (!second.containsKey(key)) {
                    return false;
                }
                Object value = first.get(key);
                Object otherValue = second.get(key);
                if (value == null || otherValue == null) {
                    // A null value on one side only makes the bundles unequal; on both sides the next key is compared
                    if (value != otherValue) {
                        return false;
                    }
                    continue;
                }
                if (value instanceof Bundle) {
                    if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                        return false;
                    }
                } else if (value.getClass().isArray()) {
                    // Array.get boxes primitive elements, so two separate int[]{1,2} arrays count
                    // as equal, while int[]{1} and long[]{1} do not (Integer 1 is not equal to
                    // Long 1); elements that are themselves arrays compare by identity.
                    int length = Array.getLength(value);
                    if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                        return false;
                    }
                    for (int i = 0; i < length; i++) {
                        Object element = Array.get(value, i);
                        Object otherElement = Array.get(otherValue, i);
                        if (!Objects.equals(element, otherElement)) {
                            return false;
                        }
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
            return true;
        }
        // Reached when at least one bundle is null: they are equal only if both are.
        return first == null && second == null;
    }

    public static int hashObject(Object obj) {
        // A null object hashes as 0, which mixHash leaves at 0.
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    // Sizes the map so that the expected number of entries fits without rehashing
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        // Sizes below 3 get expectedSize+1 (2 gives 3); otherwise expectedSize/0.75+1 keeps the
        // default 0.75 load factor unexceeded (12 gives 17); from 2^30 up, Integer.MAX_VALUE
        // avoids overflow. A negative size such as -5 gives -4, which LinkedHashMap rejects with
        // IllegalArgumentException.
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE);
    }

    public static byte[] serialize(p02 key) throws GeneralSecurityException {
        // The registry's result must be a z42, or the cast throws ClassCastException; its b field
        // supplies the bytes through f().
        return ((z42) l42.b.d(key)).b.f();
    }

    @Override
    public Object a_6() {
        i0_2 instance = j0.b;
        Objects.requireNonNull(instance);
        return instance;
    }

    @Override
    public Mac getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, the JCA picks the highest-priority installed provider that
        // supports the algorithm.
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    @Override
    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                int length = allByName.length;
                // Zero addresses give an empty list, one a singleton list, and more a mutable
                // ArrayList copy of the array.
                return length != 0 ? length != 1 ? new ArrayList(Arrays.asList(allByName)) : CollectionsKt.listOf(allByName[0]) : CollectionsKt.emptyList();
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions that the interface does not declare
            throw sneakyThrow(throwable);
        }
    }

    /**
     * As a disk cache this keeps nothing: get always misses with null, and put, delete and clear
     * have no effect.
     */
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        // Assumes the resource holds a GifDrawable, or the cast throws; the read-only view has its
        // own position and limit, so writing leaves the drawable's buffer unchanged.
        GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
        try {
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            // Write failures are logged only when WARN logging is enabled for the "GifEncoder"
            // tag, and are reported to the caller as false.
            return false;
        }
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Copies the undecoded GIF bytes into a fresh array, again through a read-only view so the
        // drawable's buffer is not moved.
        byte[] bytes = ByteBufferUtil.toBytes(((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer());
        return new ByteArrayResource(bytes);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE fits encode, which stores the original GIF bytes rather than decoded frames.
        return EncodeStrategy.SOURCE;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
