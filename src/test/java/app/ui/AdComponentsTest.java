/*
 * Checks JsEngineCallback in its two roles: handing an engine to an sw, and assembling processor
 * chains and built objects. Also checks AdComponentBuilder's defaults and required fields. Each
 * build method must throw IllegalStateException until its required fields are set.
 */
package app.ui;

import static org.junit.Assert.*;

import callback.SizeReadyCallback;

import collection.CollectionUtils;

import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.SettingsHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdComponentsTest {
    /**
     * Counts calls to g(), so the test can see when a replaced engine has g() called on it.
     */
    static final class CountingEngine extends rw {
        int destroyable;

        @Override
        public void g() {
            destroyable++;
        }
    }

    @Test
    public void engineLoadSwapsTheManagersEngine() {
        sw manager = new sw();
        CountingEngine first = new CountingEngine();
        CountingEngine second = new CountingEngine();
        manager.g = 3;
        // e(null) stores the engine in manager.f and resets manager.g from 3 to 0. Repeating it
        // with the same engine leaves g() uncalled on that engine.
        new JsEngineCallback(manager, first, null).e(null);
        assertSame(first, manager.f);
        assertEquals(0, manager.g);
        new JsEngineCallback(manager, first, null).e(null);
        assertEquals(0, first.destroyable);
        // A different engine replaces the first, and only then is g() called, once, on the old
        // one.
        new JsEngineCallback(manager, second, null).e(null);
        assertSame(second, manager.f);
        assertEquals(1, first.destroyable);
    }

    @Test
    public void buildsTheProcessorChainAndTheComponent() {
        wv0 given = new wv0() { };
        JsEngineCallback chain = new JsEngineCallback(new wv0[] {given});
        // The array constructor puts the given processor first, followed by the instances held in
        // second and third.
        wv0[] processors = (wv0[]) chain.first;
        assertArrayEquals(new Object[] {given, chain.second, chain.third}, processors);
        assertTrue(processors[1] instanceof un2 && ((gx0) processors[2]).c == 1.0f);

        // build() needs both second and third, and the built object's a is the first value passed
        // in.
        JsEngineCallback builder = new JsEngineCallback(new ad0(null, null, null, null, null));
        assertThrows(IllegalStateException.class, builder::build);
        builder.second = new bl0();
        assertThrows(IllegalStateException.class, builder::build);
        builder.third = new SizeReadyCallback() { };
        assertSame(builder.first, builder.build().a);
    }

    @Test
    public void adBuilderFillsDefaultsAndBuildsTheComponent() {
        AdComponentBuilder builder = new AdComponentBuilder();
        assertThrows(IllegalStateException.class, builder::buildAd);
        // buildAd needs config and callbacks; the result's c, d and e are filled with default
        // instances.
        builder.config = new yb0(null, null, null);
        builder.callbacks = new wd0();
        ad0 ad = builder.buildAd();
        assertSame(builder.config, ad.a);
        assertTrue(ad.c instanceof xd && ad.d instanceof CollectionUtils && ad.e instanceof SettingsHolder);

        AdComponentBuilder parts = new AdComponentBuilder();
        parts.config = ad;
        oh1 helper = new oh1();
        // e and g return the builder itself, so they chain. f() still needs store and settings,
        // and passes the helper given to e through as j.
        assertSame(parts, parts.e(helper).g(new hi1()));
        assertThrows(IllegalStateException.class, parts::f);
        parts.store = new io0();
        parts.settings = new bl0();
        assertSame(helper, parts.f().j);
    }
}
