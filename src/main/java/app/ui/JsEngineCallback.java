/*
 * Does different work depending on a type code fixed at construction. Type 1 installs a newly
 * loaded JS engine in a shared manager, type 3 writes a request into a parcel, and type 2 supplies
 * a component for build(). Type 5 assembles a chain of audio processors. e() dispatches on the
 * code, and the three Object slots hold different things for each type.
 */
package app.ui;

import android.os.Parcel;

import adlog.AdLog;

import callback.SizeReadyCallback;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.el2;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.gp;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.hf1;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.hm1;
import com.google.android.gms.internal.ads.ht1;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.nm1;
import com.google.android.gms.internal.ads.ru0;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.ud0;
import com.google.android.gms.internal.ads.un2;
import com.google.android.gms.internal.ads.wv0;

import java.nio.ByteBuffer;

public final class JsEngineCallback implements n70, th1, hf1 {
    /**
     * The constructors set 1, 2 or 5; the four-argument one accepts any value, including 3.
     */
    public final int type;
    public final Object first;
    public Object second;
    public Object third;

    /**
     * first holds the new engine, second the span and third the manager, as case 1 of e() expects.
     */
    public JsEngineCallback(sw manager, rw engine, hm1 span) {
        type = 1;
        this.first = engine;
        this.second = span;
        this.third = manager;
    }

    /**
     * Dispatches on type; any type other than 1 and 3 only casts the argument to el2.
     */
    @Override
    public final void e(Object object) {
        switch (this.type) {
            case 1: {
                cw result = (cw) object;
                AdLog.debug("loadNewJavascriptEngine (success): Trying to acquire lock");
                sw manager = (sw) this.third;
                // Everything runs under the manager's lock: the counter g is reset, the previous
                // engine is replaced, and the span is reported.
                synchronized (manager.a) {
                    AdLog.debug("loadNewJavascriptEngine (success): Lock acquired");
                    manager.g = 0;
                    rw previous = manager.f;
                    // The identity check stops a reload of the same engine from calling g() on the
                    // engine being installed.
                    if (previous != null && (rw) this.first != previous) {
                        AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                        manager.f.g();
                    }
                    manager.f = (rw) this.first;
                    // The span is reported only when the gp.d flag is true and the manager has a
                    // tracker.
                    if (((Boolean) gp.d.d()).booleanValue()) {
                        nm1 tracker = manager.e;
                        if (tracker != null) {
                            hm1 span = (hm1) this.second;
                            span.e0(true);
                            tracker.b(span.m());
                        }
                    }
                }
                AdLog.debug("loadNewJavascriptEngine (success): Lock released");
                return;
            }
            case 3: {
                // Type 3 expects first to be an h30 and second and third to be Strings. The
                // argument must be an h40 service.
                h30 request = (h30) this.first;
                fi service = (h40) object;
                n40 wrapper = new n40(request.p, request.q);
                String argument = (String) this.second;
                String extra = (String) this.third;
                // A wrapper made from the request's p and q is written first, then the two
                // strings, and the parcel is sent through q0 with code 2.
                Parcel parcel = service.W();
                hi.e(parcel, wrapper);
                parcel.writeString(argument);
                parcel.writeString(extra);
                service.q0(parcel, 2);
                return;
            }
            default: {
                el2 listener = (el2) object;
                return;
            }
        }
    }

    /**
     * The type-2 constructor sets only first, so second and third must be assigned first or this
     * throws IllegalStateException. first itself may be null.
     */
    public final ud0 build() {
        if ((bl0) this.second == null) throw new IllegalStateException(bl0.class.getCanonicalName() + " must be set");
        if ((SizeReadyCallback) this.third == null) throw new IllegalStateException(SizeReadyCallback.class.getCanonicalName() + " must be set");
        SizeReadyCallback sizeReadyCallback = (SizeReadyCallback) this.third;
        l0_2 listeners = new l0_2();
        bl0 settings = (bl0) this.second;
        ad0 component = (ad0) this.first;
        return new ud0(component, sizeReadyCallback, listeners, settings);
    }

    public JsEngineCallback(ad0 component) {
        type = 2;
        this.first = component;
    }

    public JsEngineCallback(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The two built-in processors are set up with unit values (1.0 for c and d), an unset ru0 for
     * each format slot, and the shared empty buffer. b is -1.
     */
    public JsEngineCallback(wv0[] processors) {
        type = 5;
        un2 silenceProcessor = new un2();
        silenceProcessor.l = silenceProcessor.k = ht1.f;
        gx0 speedProcessor = new gx0();
        speedProcessor.c = 1.0F;
        speedProcessor.d = 1.0F;
        ru0 unset = ru0.e;
        speedProcessor.e = unset;
        speedProcessor.f = unset;
        speedProcessor.g = unset;
        speedProcessor.h = unset;
        ByteBuffer emptyBuffer = wv0.a;
        speedProcessor.k = emptyBuffer;
        speedProcessor.l = emptyBuffer.asShortBuffer();
        speedProcessor.m = emptyBuffer;
        speedProcessor.b = -1;
        // The chain holds the two built-in processors after the given ones
        this.first = new wv0[processors.length + 2];
        wv0[] chain = (wv0[]) this.first;
        // With 3 given processors the chain has 5 slots: indices 0 to 2 are the given ones, and 3
        // and 4 hold the silence and speed processors. second and third keep direct references to
        // those two.
        System.arraycopy(processors, 0, chain, 0, processors.length);
        second = silenceProcessor;
        third = speedProcessor;
        chain[processors.length] = silenceProcessor;
        chain[processors.length + 1] = speedProcessor;
    }
}
