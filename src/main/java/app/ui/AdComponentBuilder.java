/*
 * Collects parts through five untyped slots that two build routines read as different types. f()
 * needs store and settings, makes new je0, do_, CollectionUtils, l0_2 and y_2 instances, and
 * passes them with all five slots to a new cd0. buildAd() needs config and callbacks, fills
 * missing helper, store and settings with defaults, and builds an ad0. e and g set helper and
 * callbacks and return this, so calls can be chained before f().
 */
package app.ui;

import androidx.lifecycle.y_2;

import collection.CollectionUtils;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.bl0;
import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.hi1;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.oh1;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.yk0;

import utils.SettingsHolder;

public final class AdComponentBuilder
implements yk0 {
    /**
     * The slots are typed Object because f() and buildAd() cast the same fields to unrelated
     * types. A non-null value of the wrong type fails with ClassCastException at the cast, not
     * when it is stored.
     */
    public Object config;
    public Object settings;
    public Object store;
    public Object helper;
    public Object callbacks;

    @Override
    public final cd0 f() {
        // Casting null succeeds, so these lines only test for null; config, callbacks and helper
        // may still be null and are passed to cd0 as they are.
        if ((io0) this.store == null) throw new IllegalStateException(io0.class.getCanonicalName() + " must be set");
        if ((bl0) this.settings == null) throw new IllegalStateException(bl0.class.getCanonicalName() + " must be set");
        // These parts are created on each call, so two cd0 objects built from one builder share
        // only the five slot values.
        je0 module = new je0(0);
        do_ delegate = new do_();
        CollectionUtils collectionUtils = new CollectionUtils();
        l0_2 listeners = new l0_2();
        io0 currentStore = (io0) this.store;
        bl0 currentSettings = (bl0) this.settings;
        y_2 holder = new y_2(9);
        hi1 currentCallbacks = (hi1) this.callbacks;
        oh1 currentHelper = (oh1) this.helper;
        ad0 currentConfig = (ad0) this.config;
        return new cd0(currentConfig, module, delegate, collectionUtils, listeners, currentStore, currentSettings, holder, currentCallbacks, currentHelper);
    }

    @Override
    public final yk0 e(oh1 helper) {
        this.helper = helper;
        return this;
    }

    @Override
    public final yk0 g(hi1 callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public final ad0 buildAd() {
        if ((yb0) this.config == null) throw new IllegalStateException(yb0.class.getCanonicalName() + " must be set");
        if ((wd0) this.callbacks == null) throw new IllegalStateException(wd0.class.getCanonicalName() + " must be set");
        // The defaults are written back to the fields, so later calls reuse the same xd,
        // CollectionUtils and SettingsHolder instead of making new ones.
        if ((xd) this.helper == null) {
            this.helper = new xd();
        }
        if ((CollectionUtils) this.store == null) {
            this.store = new CollectionUtils();
        }
        if ((SettingsHolder) this.settings == null) {
            this.settings = new SettingsHolder();
        }
        return new ad0((yb0) this.config, (wd0) this.callbacks, (xd) this.helper, (CollectionUtils) this.store, (SettingsHolder) this.settings);
    }
}
