/*
 * Builds the theme's view tree once, in its constructor, and then forwards the locker's lifecycle,
 * weather and badge calls: start and stop go to the weather panel, resume and pause go to the icon
 * bar, and destroy goes to both. Screen metrics are written to ScreenScale first because every
 * view sizes itself from them. The curtain is child 0 of this view and the pager is child 0 of the
 * curtain. The bar is added last, so it draws over the pager.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Collections;

/**
 * The theme's root view, which the locker creates, adds to its window and calls. It holds the
 * curtain: a pager with the weather page, and the icon bar along its bottom.
 */
public final class RootView extends FrameLayout implements WeatherDataListener, ViewCallbacks.BadgeListener {

    // No font ships with the theme, so the labels use the system's default.
    public static Typeface iconTypeface = Typeface.DEFAULT;
    public static boolean isLandscapeLocked = false;

    final WeatherView weatherView;
    final UnlockIconBar iconBar;

    public RootView(Context context) {
        super(context);
        // Every view sizes itself from these, so they are set before the first one is built.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenScale.screenWidth = metrics.widthPixels;
        ScreenScale.screenHeight = metrics.heightPixels;
        // On a 1080 x 1920 screen both scales come to 1.5.
        ScreenScale.widthScale = metrics.widthPixels / 720f;
        ScreenScale.heightScale = metrics.heightPixels / 1280f;

        GreenglowContainer container = new GreenglowContainer(context);
        // The bar is built before the curtain is added because it supplies the curtain's layout
        // params and keeps the curtain so it can move it.
        iconBar = new UnlockIconBar(context, container);
        // The bar moves the curtain by rewriting these very params.
        addView(container, iconBar.containerParams);

        weatherView = new WeatherView(context);
        weatherView.buildViews();
        UnlockPage page = new UnlockPage(context);
        page.addView(weatherView);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new UnlockPagerAdapter(Collections.singletonList(page)));
        container.addView(pager);

        iconBar.createViews();
        container.addView(iconBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public final void onStart() {
        weatherView.onStart();
    }

    public final void onResume() {
        iconBar.onResume();
    }

    public final void onPause() {
        iconBar.onPause();
    }

    public final void onStop() {
        weatherView.onStop();
    }

    public final void onDestroy() {
        iconBar.onDestroy();
        weatherView.onRecycle();
    }

    @Override
    public final void bindWeather(Bundle data) {
        weatherView.bindWeather(data);
    }

    /**
     * The locker reports one count at a time: "type" is "call" or "sms", and "count" the number.
     * The count is kept in ScreenScale, where the bar reads it now and on every resume.
     */
    @Override
    public final void updateBadges(Bundle data) {
        String type = data.getString("type");
        if ("call".equals(type)) {
            // The count is stored before the bar is told, so the bar can read the new value from
            // ScreenScale.
            ScreenScale.callCount = data.getInt("count");
        } else if ("sms".equals(type)) {
            ScreenScale.smsCount = data.getInt("count");
        }
        // The bar is told even when the type matches neither case, and a missing "count" reads as
        // 0 by Bundle's default.
        iconBar.updateBadges(data);
    }
}
