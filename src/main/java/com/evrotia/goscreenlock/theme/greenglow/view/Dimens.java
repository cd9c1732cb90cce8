/*
 * Turns dp sizes into pixels for the device's density.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.res.Resources;

public final class Dimens {

    /**
     * Converts dp to pixels by the display's density. A negative dp gives negative pixels.
     */
    public static int dpToPx(int dp) {
        // At xhdpi, density 2, 60 dp gives 120 px; at density 1.5, 3 dp gives 4.5, which
        // Math.round turns into 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
