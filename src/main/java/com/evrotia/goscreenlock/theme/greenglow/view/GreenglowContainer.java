/*
 * Adds only a fixed opaque background to FrameLayout; its position is set from outside, through
 * the layout params that its parent holds and the bar rewrites.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * The full-screen curtain that holds the pages and the icon bar. UnlockIconBar moves it through
 * its layout margins during a drag and slides it away on unlock.
 */
public final class GreenglowContainer extends FrameLayout {

    public GreenglowContainer(Context context) {
        super(context);
        // The curtain hides what lies behind it, and its dark green keeps the white text readable.
        setBackgroundColor(Color.parseColor("#0b3d2a"));
    }
}
