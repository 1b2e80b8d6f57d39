/*
 * Computes string constants eagerly in the static initializer by calling AppUtils.decrypt with
 * keyBase, and four Lazy values whose suppliers make the same call on first read. Static fields
 * initialize top to bottom when the class is first used, so every eager decrypt runs at that
 * moment. The supplier classes each expose one shared INSTANCE.
 */
package database;

import ads2.AppUtils;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyHolder {
    /**
     * Must stay first: every decrypt call below and in the suppliers reads keyBase, and a field
     * declared above it would see null during initialization.
     */
    public static final String keyBase = ("".concat(StringsKt.substringAfterLast("", "styhs", "")));
    public static final String baseUrl = AppUtils.decrypt("", keyBase);
    public static final String urlPath = AppUtils.decrypt("", keyBase);
    public static final String urlSuffix = AppUtils.decrypt("", keyBase);
    public static final String headerKey = AppUtils.decrypt("", keyBase);
    public static final String headerValue = AppUtils.decrypt("", keyBase);
    public static final String apiPathStart = AppUtils.decrypt("", keyBase);
    public static final String apiPathMiddle = AppUtils.decrypt("", keyBase);
    public static final String apiPathEnd = AppUtils.decrypt("", keyBase);
    public static final String apiParamKey = AppUtils.decrypt("", keyBase);
    public static final String apiParamValue = AppUtils.decrypt("", keyBase);
    /**
     * LazyKt.lazy without a mode is synchronized, so a supplier runs only once on the first
     * successful read, even with concurrent readers, and its result is cached.
     */
    public static final Lazy hmacKey = LazyKt.lazy(HmacKeySupplier.INSTANCE);
    public static final Lazy aesKey = LazyKt.lazy(AesKeySupplier.INSTANCE);
    public static final Lazy lazyC = LazyKt.lazy(SupplierC.INSTANCE);
    public static final Lazy lazyD = LazyKt.lazy(SupplierD.INSTANCE);

    /**
     * Each supplier extends Lambda with arity 0 and recomputes the decryption on every invoke;
     * caching comes only from a Lazy wrapping it.
     */
    public static final class HmacKeySupplier extends Lambda implements Function0 {
        public static final HmacKeySupplier INSTANCE = new HmacKeySupplier(0);

        public HmacKeySupplier(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class AesKeySupplier extends Lambda implements Function0 {
        public static final AesKeySupplier INSTANCE = new AesKeySupplier(0);

        public AesKeySupplier(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierC extends Lambda implements Function0 {
        public static final SupplierC INSTANCE = new SupplierC(0);

        public SupplierC(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierD extends Lambda implements Function0 {
        public static final SupplierD INSTANCE = new SupplierD(0);

        public SupplierD(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierE extends Lambda implements Function0 {
        public static final SupplierE INSTANCE = new SupplierE(0);

        public SupplierE(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierF extends Lambda implements Function0 {
        public static final SupplierF INSTANCE = new SupplierF(0);

        public SupplierF(int i) {
            super(i);
        }

        @Override
        public final Object invoke() {
            return AppUtils.decrypt("", keyBase);
        }
    }
}
