/*
 * Setter-only holder for secondary readings such as humidity, dew point, cloud cover, pressure,
 * air quality, UV level and visibility.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class ExtendedWeather {
    /**
     * Defaults mark unset values: "--" for text, -10000 for most numbers, and 1 for weatherCode
     * and uvLevel.
     */
    private String title = "--";
    /**
     * Humidity, cloud cover and visibility are whole numbers, while dew point and pressure are
     * floats.
     */
    private int humidity = -10000;
    private float dewPoint = -10000;
    private int cloudCover = -10000;
    private String windDirection = "--";
    private int weatherCode = 1;
    private String moonPhase = "--";
    private float pressure = -10000;
    private String airQuality = "--";
    private int uvLevel = 1;
    private int visibility = -10000;

    public final void setTitle(String title) {
        this.title = title;
    }
    public final void setPressure(float pressure) {
        this.pressure = pressure;
    }
    public final void setWeatherCode(int code) {
        this.weatherCode = code;
    }
    public final void setWindDirection(String dir) {
        this.windDirection = dir;
    }
    public final void setHumidity(int value) {
        this.humidity = value;
    }
    public final void setAirQuality(String value) {
        this.airQuality = value;
    }
    public final void setDewPoint(float f) {
        this.dewPoint = f;
    }
    public final void setCloudCover(int v) {
        this.cloudCover = v;
    }
    public final void setUvLevel(int v) {
        this.uvLevel = v;
    }
    public final void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
