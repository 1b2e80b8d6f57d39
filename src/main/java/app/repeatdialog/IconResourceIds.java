package app.repeatdialog;

/**
 * Holds eight drawable ids, so valid indexes are 0 to 7.
 */
public final class IconResourceIds {
    // Drawable resource ids.
    public static final int[] iconIds = {2131230928, 2131230929, 2131230930, 2131230931, 2131230932, 2131230933, 2131230935,
            2131230936};
}
