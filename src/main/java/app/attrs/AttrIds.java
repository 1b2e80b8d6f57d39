/*
 * Holds five public arrays of attribute ids, one for each group of attributes, and has no methods.
 * Each array lists its ids in ascending order, so the smaller ids come before the larger ones.
 */
package app.attrs;

/**
 * Attribute id arrays used for styleable lookups.
 */
public final class AttrIds {
    public static final int[] colorItemAttrs = {
            16843173,
            16843551,
            16844359,
            2130968628,
            2130969213
    };
    public static final int[] fontFamilyAttrs = {
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113
    };
    public static final int[] fontAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969105,
            2130969114,
            2130969115,
            2130969116,
            2130969847
    };
    public static final int[] gradientAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    /**
     * Its first id, 16843173, also opens colorItemAttrs.
     */
    public static final int[] gradientItemAttrs = {
            16843173,
            16844052
    };
}
