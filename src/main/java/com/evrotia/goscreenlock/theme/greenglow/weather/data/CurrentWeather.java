/*
 * Mutable snapshot of current conditions: location, condition text, wind, temperatures,
 * visibility, UV and sun times. Most fields are write-only; only the condition, weather code,
 * temperature and feels-like value can be read back.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class CurrentWeather {
    /**
     * Unset text fields hold "--" and unset numbers hold -10000, so a reader can tell a missing
     * value from a real zero. weatherCode and windLevel default to 1 instead.
     */
    private String location = "--";
    private String condition = "--";
    private String windDirection = "--";
    private int weatherCode = 1;
    private float temperature = -10000;
    private float feelsLike = -10000;
    private String windText = "--";
    private String visibility = "--";
    private float windSpeed = -10000;
    private int windLevel = 1;
    private int uvIndex = -10000;
    /**
     * Sunrise, sunset and the update time start as null rather than "--".
     */
    private String sunrise;
    private String sunset;
    private String updateTime;

    public final void setWindSpeed(float power) {
        this.windSpeed = power;
    }
    public final void setWindLevel(int level) {
        this.windLevel = level;
    }
    public final void setWindText(String text) {
        this.windText = text;
    }
    public final String getCondition() {
        return condition;
    }
    public final void setCondition(String condition) {
        this.condition = condition;
    }
    public final void setWindDirection(String direction) {
        this.windDirection = direction;
    }
    public final int getWeatherCode() {
        return weatherCode;
    }
    public final void setWeatherCode(int code) {
        this.weatherCode = code;
    }
    /**
     * Returns -10000 until setTemperature has been called.
     */
    public final float getTemperature() {
        return temperature;
    }
    public final void setTemperature(float temp) {
        this.temperature = temp;
    }
    public final float getFeelsLike() {
        return feelsLike;
    }
    public final void setFeelsLike(float temp) {
        this.feelsLike = temp;
    }
    public final void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }
    public final void setSunrise(String time) {
        this.sunrise = time;
    }
    public final void setSunset(String time) {
        this.sunset = time;
    }
    public final void setUpdateTime(String value) {
        this.updateTime = value;
    }
}
