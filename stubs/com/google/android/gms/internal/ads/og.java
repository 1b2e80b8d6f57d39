// Stand-in for a Google Mobile Ads SDK API-30 outline (minified og): g() turns the light status-bar appearance on.
package com.google.android.gms.internal.ads;

import android.view.WindowInsetsController;

public class og {
    public static void g(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
