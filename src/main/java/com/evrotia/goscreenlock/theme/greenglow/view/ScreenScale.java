/*
 * Static fields shared by every view, so each new RootView overwrites the metrics that earlier
 * ones set.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

/**
 * Shared screen state. RootView sets the metrics before any view is built; the views are laid out
 * for a 720 x 1280 design and multiply its sizes by the scales.
 */
public final class ScreenScale {
    public static int screenWidth;
    public static int screenHeight;
    /**
     * A 1080-pixel-wide screen gives 1080 / 720 = 1.5, so a 100-pixel design size becomes 150.
     */
    public static float widthScale;
    public static float heightScale;
    // The locker's settings, at their defaults.
    public static boolean isFullScreen = false;
    public static boolean vibrateEnabled = true;
    // The missed calls and unread SMS that the locker last reported.
    public static int callCount;
    public static int smsCount;
}
