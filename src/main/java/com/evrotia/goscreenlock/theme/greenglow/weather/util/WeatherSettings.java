/*
 * Reads one int from the app's default shared preferences; nothing in this class writes it.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class WeatherSettings {

    /**
     * The locker's temperature-unit setting: 0 follows the locale (also when it was never set),
     * 1 is Fahrenheit and 2 Celsius.
     */
    public static int getTemperatureUnit(Context context) {
        // Returns the stored value as is, so values other than 0, 1 or 2 pass through unchecked.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("temperature_unit", 0);
    }
}
