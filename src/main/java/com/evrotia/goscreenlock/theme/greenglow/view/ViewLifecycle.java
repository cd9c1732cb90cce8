/*
 * A top-level type distinct from the nested ViewCallbacks.ViewLifecycle of the same name, which
 * the icon bar's calls follow instead.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

/**
 * The weather panel's lifecycle: buildViews creates the child views once, before any data is
 * bound, and the locker's start, stop and recycle calls follow.
 */
public interface ViewLifecycle {
    void buildViews();

    void onStart();

    void onStop();

    void onRecycle();
}
