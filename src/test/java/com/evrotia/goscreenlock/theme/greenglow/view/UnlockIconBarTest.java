/*
 * Drives the icon bar with synthetic touches on a theme from LockerExample.start and checks the
 * effects a test can see: started intents through the ShadowApplication, the vibrator's shadow,
 * and the curtain's layout margins. Each test starts a fresh theme in startTheme. Time moves
 * forward only through touch, so event times and the looper's clock stay in step.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import static com.evrotia.goscreenlock.theme.greenglow.view.LockerExample.badge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** On a 720 x 1280 screen, whose quarter is 320 px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UnlockIconBarTest {

    private RootView root;
    private ShadowApplication app;
    /**
     * The event clock handed to MotionEvent.obtain; it starts at 0 and only grows.
     */
    private long time;

    @Before
    public void startTheme() {
        root = LockerExample.start();
        app = shadowOf((Application) root.getContext().getApplicationContext());
    }

    /** Sends one event to a cell, the finger lifted that far above y 1200, and lets time pass. */
    private void touch(int cell, int action, float lift, long millis) {
        // Every event lands at x 90, so only the vertical distance and the time between events
        // vary.
        root.iconBar.getChildAt(cell).dispatchTouchEvent(MotionEvent.obtain(0, time, action, 90, 1200 - lift, 0));
        time += millis;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void drag(int cell, long stepMillis, float... lifts) {
        touch(cell, MotionEvent.ACTION_DOWN, 0, stepMillis);
        for (float lift : lifts) {
            touch(cell, MotionEvent.ACTION_MOVE, lift, stepMillis);
        }
        // The lift is held on release, and the 2000 ms idle lets any unlock or return animation
        // finish before the asserts.
        touch(cell, MotionEvent.ACTION_UP, lifts[lifts.length - 1], 2000);
    }

    private FrameLayout.LayoutParams curtain() {
        return (FrameLayout.LayoutParams) root.iconBar.container.getLayoutParams();
    }

    @Test
    public void dragPastAQuarterVibratesOnceAndOpensTheCellsTarget() {
        Vibrator vibrator = (Vibrator) root.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        touch(0, MotionEvent.ACTION_DOWN, 0, 1000);
        // A lift of 330 px is past the 320 px quarter.
        touch(0, MotionEvent.ACTION_MOVE, 330, 0);
        assertTrue(shadowOf(vibrator).isVibrating());
        // After the 1000 ms idle the short vibration has ended, so the next check shows that the
        // move to 400 did not start another.
        touch(0, MotionEvent.ACTION_MOVE, 330, 1000);
        touch(0, MotionEvent.ACTION_MOVE, 400, 0);
        assertFalse(shadowOf(vibrator).isVibrating());
        touch(0, MotionEvent.ACTION_UP, 400, 2000);
        // Cell 0 opens the dialer.
        assertEquals(Intent.ACTION_DIAL, app.getNextStartedActivity().getAction());

        String[] targets = {Intent.CATEGORY_APP_MESSAGING, Intent.CATEGORY_HOME, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA};
        for (int cell = 1; cell < 4; cell++) {
            // Resume is called before each drag so the curtain is back in place after the previous
            // unlock.
            root.onResume();
            drag(cell, 1000, 200, 400);
            Intent intent = app.getNextStartedActivity();
            // The messaging target is a launcher intent whose category lives in its selector, so
            // the selector is the intent that gets checked.
            Intent opened = intent.getSelector() != null ? intent.getSelector() : intent;
            assertTrue(opened.toString(), opened.toString().contains(targets[cell - 1]));
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void shortDragOrOneTakenBackOpensNothingAndRestsTheCurtain() {
        touch(1, MotionEvent.ACTION_DOWN, 0, 1000);
        touch(1, MotionEvent.ACTION_MOVE, 200, 1000);
        // The curtain moves up by the lift through both margins, so its height is kept.
        assertEquals(-200, curtain().topMargin);
        assertEquals(200, curtain().bottomMargin);
        touch(1, MotionEvent.ACTION_UP, 200, 2000);
        // Released at 200 px, under the quarter, the curtain returns to a margin of 0.
        assertEquals(0, curtain().topMargin);
        assertNull(app.getNextStartedActivity());

        // The drag goes past the quarter at 400 but is released at 100, so nothing unlocks.
        drag(1, 1000, 400, 100);
        assertNull(app.getNextStartedActivity());

        // Up a little, then quickly back down: the fast move down must not unlock.
        touch(1, MotionEvent.ACTION_DOWN, 0, 1000);
        touch(1, MotionEvent.ACTION_MOVE, 200, 1000);
        touch(1, MotionEvent.ACTION_MOVE, 150, 10);
        touch(1, MotionEvent.ACTION_MOVE, 100, 10);
        touch(1, MotionEvent.ACTION_UP, 100, 2000);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void fastFlingUpUnderTheThresholdUnlocks() {
        // With 10 ms steps, a lift of only 150 px still unlocks, so a fast upward move counts
        // without reaching the quarter.
        drag(2, 10, 50, 150);
        assertNotNull(app.getNextStartedActivity());
    }

    @Test
    public void badgesShowCountsAboveZeroAndResumeHidesZero() {
        root.updateBadges(badge("call", 3));
        root.updateBadges(badge("sms", 0));
        // Resume is what hides the zero SMS badge.
        root.onResume();
        assertEquals(View.VISIBLE, root.iconBar.callCountView.getVisibility());
        assertEquals("3", root.iconBar.callCountView.getText());
        assertEquals(View.GONE, root.iconBar.smsCountView.getVisibility());

        // A count above zero shows at once, without a resume.
        root.updateBadges(badge("sms", 12));
        assertEquals(View.VISIBLE, root.iconBar.smsCountView.getVisibility());
        assertEquals("12", root.iconBar.smsCountView.getText());
    }

    @Test
    public void resumeShowsTheCurtainAgainAndDestroyFreesTheBar() {
        drag(3, 1000, 400);
        assertNotNull(root.iconBar.container.getAnimation());
        root.onResume();
        // Resume clears the slide-away animation.
        assertNull(root.iconBar.container.getAnimation());

        root.onDestroy();
        // Destroy removes the bar's four cells.
        assertEquals(0, root.iconBar.getChildCount());
    }
}
