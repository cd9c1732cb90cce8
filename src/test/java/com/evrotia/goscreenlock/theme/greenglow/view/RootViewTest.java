/*
 * Builds the theme at 540 x 960 dp on an xhdpi screen, which is 1080 x 1920 px, and checks the
 * tree RootView assembles and where layout places it.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-xhdpi")
public class RootViewTest {

    @Test
    public void startBuildsTheCurtainWithTheWeatherPageAndFourCellsAtItsBottom() {
        RootView root = LockerExample.start();
        // Running the main looper's queue lets the pending layout pass run, so heights and bottoms
        // are set.
        shadowOf(Looper.getMainLooper()).idle();

        // 1920 / 1280 = 1.5.
        assertEquals(1.5f, ScreenScale.heightScale, 0.001f);
        GreenglowContainer curtain = (GreenglowContainer) root.getChildAt(0);
        assertEquals(1920, curtain.getHeight());
        ViewPager pager = (ViewPager) curtain.getChildAt(0);
        assertSame(pager, root.weatherView.getParent().getParent());
        assertTrue(root.weatherView.getParent() instanceof UnlockPage);
        assertEquals(View.VISIBLE, root.weatherView.getVisibility());
        assertEquals(4, root.iconBar.getChildCount());
        // The bar's bottom matches the screen's 1920 px because it sits at bottom gravity inside
        // the full-height curtain.
        assertEquals(1920, root.iconBar.getBottom());
        assertEquals(120, root.iconBar.getHeight());
    }
}
