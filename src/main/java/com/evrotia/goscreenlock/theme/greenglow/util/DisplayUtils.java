/*
 * Looks up the framework's bar heights by resource name in the system Resources, so the app's own
 * resources play no part.
 */
package com.evrotia.goscreenlock.theme.greenglow.util;

import android.content.res.Resources;

/**
 * The system bars' heights, from the framework's own dimensions; 0 where the system has none.
 */
public final class DisplayUtils {

    /**
     * Read once when the class is first loaded, while navigationBarHeight looks the value up again
     * on each call.
     */
    public static int statusBarHeight = systemDimension("status_bar_height");

    public static int navigationBarHeight() {
        return systemDimension("navigation_bar_height");
    }

    private static int systemDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
