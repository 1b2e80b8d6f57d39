package ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;

import bytes.ByteArrayResource;

import c6.c1_2;
import c6.i0_2;
import c6.j0;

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
import com.google.android.gms.internal.ads.w92;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.z42;

import f9.f0_2;

import a.LifecycleCoroutines;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;

import t3.w_2;

public class AdsHelper implements r3.k_2, w92, f4.c_2, c1_2, p9.n_2, v3.a_2 {

    // Appends "?" placeholders separated by commas
    public static void appendPlaceholders(int count, StringBuilder builder) {
        int i;
        for (i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static t.d_2 asListenableFuture(f0_2 deferred) {
        t.b_2 completer = new t.b_2();
        t.d_2 future = new t.d_2(completer);
        completer.b = future;
        completer.a = o1.a_2.class;
        try {
            deferred.H(new o1.b_2(completer, deferred));
            completer.a = "Deferred.asListenableFuture";
        } catch (Exception e) {
            future.q.i(e);
        }
        return future;
    }

    public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
        w8.k_2.f(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    // Scrambles the bits of a hash code
    public static int mixHash(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * (-862048943)), 15) * 461845907);
    }

    public static le loadAdSync(Context context, String str, String str2) {
        dp1 loader = new dp1(context, str, str2);
        le result = null;
        try {
            result = (le) loader.d.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return result != null ? result : dp1.a();
    }

    public static e02 parseKeyset(byte[] bytes) throws GeneralSecurityException {
        n82 keyset;
        try {
            keyset = n82.z(bytes, eb2.c);
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        l42 registry = l42.b;
        z42 serialization = z42.a(keyset);
        i52 parsers = (i52) registry.a.get();
        g52 parserKey = new g52(z42.class, serialization.a);
        return !parsers.d.containsKey(parserKey) ? new b42(serialization) : registry.c(serialization);
    }

    // Waits for the result, restoring the interrupt flag afterwards if interrupted
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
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

    public static void logDebug(String str) {
        if (((Boolean) wp.a.d()).booleanValue()) {
            x60.b(str);
        }
    }

    public static void reportError(w5.a_2 wrapper, Throwable throwable, String str) {
        q10.a((Context) w5.b_2.q0(wrapper)).d(throwable, str, ((Double) xp.g.d()).floatValue());
    }

    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            if (bundle.size() != bundle2.size()) {
                return false;
            }
            for (String str : bundle.keySet()) {
                if (!bundle2.containsKey(str)) {
                    return false;
                }
                Object value = bundle.get(str);
                Object otherValue = bundle2.get(str);
                if (value == null || otherValue == null) {
                    // A null value on either side decides the result right away
                    return value == null && otherValue == null;
                }
                if (value instanceof Bundle) {
                    if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                        return false;
                    }
                } else if (value.getClass().isArray()) {
                    int length = Array.getLength(value);
                    if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                        return false;
                    }
                    for (int i = 0; i < length; i++) {
                        Object element = Array.get(value, i);
                        Object otherElement = Array.get(otherValue, i);
                        if (!q5.k_2.a(element, otherElement)) {
                            return false;
                        }
                    }
                } else if (!value.equals(otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return bundle == null && bundle2 == null;
    }

    public static int hashObject(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    // Sizes the map so that the expected number of entries fits without rehashing
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE);
    }

    public static byte[] serialize(p02 key) throws GeneralSecurityException {
        return ((z42) l42.b.d(key)).b.f();
    }

    @Override
    public Object a_6() {
        i0_2 instance = j0.b;
        LifecycleCoroutines.j(instance);
        return instance;
    }

    @Override
    public Object b(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    @Override
    public List c(String str) {
        try {
            w8.k_2.f(str, "hostname");
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                w8.k_2.e(allByName, "getAllByName(...)");
                int length = allByName.length;
                return length != 0 ? length != 1 ? new ArrayList(new l8.f_2(allByName, false)) : t7.d_2.p(allByName[0]) : l8.r_2.p;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions that the interface does not declare
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public File d(r3.f_2 key) {
        return null;
    }

    @Override
    public void e(r3.f_2 key, t3.g_2 writer) {
    }

    @Override
    public boolean h(Object obj, File file, r3.h_2 options) {
        e4.c_2 drawable = (e4.c_2) ((w_2) obj).get();
        try {
            n4.a_2.d(drawable.p.a.a.g().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public w_2 i(w_2 resource, r3.h_2 options) {
        byte[] bytes;
        ByteBuffer asReadOnlyBuffer = ((e4.c_2) resource.get()).p.a.a.g().asReadOnlyBuffer();
        AtomicReference bufferRef = n4.a_2.a;
        n4.a_2.b_2 safeArray;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            safeArray = new n4.a_2.b_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            safeArray = null;
        }
        if (safeArray == null || safeArray.a != 0 || safeArray.b != safeArray.c.length) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bytes);
        } else {
            bytes = asReadOnlyBuffer.array();
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public r3.c_2 k(r3.h_2 options) {
        return r3.c_2.SOURCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
