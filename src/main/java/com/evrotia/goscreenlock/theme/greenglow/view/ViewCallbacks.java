/*
 * Groups the two sets of calls the icon bar takes: one for building and lifecycle, and one for
 * badge counts, which RootView stores before forwarding.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.os.Bundle;

/**
 * The calls that the icon bar takes from RootView.
 */
public interface ViewCallbacks {

    /**
     * createViews builds the children once; resume, pause and destroy follow the locker's own.
     */
    interface ViewLifecycle {
        void createViews();

        void onResume();

        void onPause();

        void onDestroy();
    }

    /**
     * Told when the locker reports a missed-call or unread-SMS count.
     */
    interface BadgeListener {
        void updateBadges(Bundle data);
    }
}
