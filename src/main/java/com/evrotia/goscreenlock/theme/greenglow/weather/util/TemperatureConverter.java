/*
 * Converts Fahrenheit to Celsius in float: 18 gives -14 * 5 / 9 = -7.78.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.util;

public final class TemperatureConverter {

    public static float toCelsius(float fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }
}
