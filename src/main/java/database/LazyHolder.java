package database;

import ads2.AppUtils;

import d9.o_2;

import k8.i_2;

import w8.l_2;

public final class LazyHolder {
    public static final String keyBase = ("".concat(o_2.c0("", "styhs")));
    public static final String valueB = AppUtils.decrypt("", keyBase);
    public static final String valueC = AppUtils.decrypt("", keyBase);
    public static final String valueD = AppUtils.decrypt("", keyBase);
    public static final String valueE = AppUtils.decrypt("", keyBase);
    public static final String valueF = AppUtils.decrypt("", keyBase);
    public static final i_2 lazyA = new i_2(SupplierA.INSTANCE);
    public static final i_2 lazyB = new i_2(SupplierB.INSTANCE);
    public static final i_2 lazyC = new i_2(SupplierC.INSTANCE);
    public static final i_2 lazyD = new i_2(SupplierD.INSTANCE);

    public static final class SupplierA extends l_2 implements v8.a_2 {
        public static final SupplierA INSTANCE = new SupplierA(0);

        public SupplierA(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierB extends l_2 implements v8.a_2 {
        public static final SupplierB INSTANCE = new SupplierB(0);

        public SupplierB(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierC extends l_2 implements v8.a_2 {
        public static final SupplierC INSTANCE = new SupplierC(0);

        public SupplierC(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierD extends l_2 implements v8.a_2 {
        public static final SupplierD INSTANCE = new SupplierD(0);

        public SupplierD(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierE extends l_2 implements v8.a_2 {
        public static final SupplierE INSTANCE = new SupplierE(0);

        public SupplierE(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }

    public static final class SupplierF extends l_2 implements v8.a_2 {
        public static final SupplierF INSTANCE = new SupplierF(0);

        public SupplierF(int i) {
            super(i);
        }

        @Override
        public final Object b() {
            return AppUtils.decrypt("", keyBase);
        }
    }
}
