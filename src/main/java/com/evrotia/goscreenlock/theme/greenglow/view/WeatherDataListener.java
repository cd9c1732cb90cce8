/*
 * RootView implements this and passes the Bundle straight to the weather panel.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.os.Bundle;

/**
 * Receives the weather Bundle that the locker hands in.
 */
public interface WeatherDataListener {
    void bindWeather(Bundle data);
}
