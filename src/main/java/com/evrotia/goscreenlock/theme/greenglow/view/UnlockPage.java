/*
 * A FrameLayout that adds no behaviour; RootView puts the weather panel in one and hands it to the
 * pager adapter.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One page of the curtain's pager. UnlockPagerAdapter casts its items to this class.
 */
public final class UnlockPage extends FrameLayout {

    public UnlockPage(Context context) {
        super(context);
    }
}
