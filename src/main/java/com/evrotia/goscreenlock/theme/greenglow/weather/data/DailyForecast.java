/*
 * Setter-only record for one forecast day. High and low are kept as strings; precipitation chance,
 * condition code and index are ints. Nothing can be read back through this class.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class DailyForecast {
    /**
     * All fields start as null or 0 until their setter runs. Unlike CurrentWeather and
     * ExtendedWeather, no marker values are used here.
     */
    private String date;
    private String weekday;
    private String high, low;
    private int precipChance;
    private String icon;
    private String summary;
    private String humidity;
    private String wind;
    private int conditionCode;
    private int index;
    public final void setDate(String date) {
        this.date = date;
    }
    public final void setWeekday(String weekday) {
        this.weekday = weekday;
    }
    public final void setHigh(String high) {
        this.high = high;
    }
    public final void setLow(String low) {
        this.low = low;
    }
    public final void setSummary(String summary) {
        this.summary = summary;
    }
    public final void setConditionCode(int code) {
        this.conditionCode = code;
    }
    public final void setIcon(String icon) {
        this.icon = icon;
    }
    public final void setWind(String wind) {
        this.wind = wind;
    }
    public final void setIndex(int index) {
        this.index = index;
    }
    public final void setHumidity(String humidity) {
        this.humidity = humidity;
    }
    public final void setPrecipChance(int precipChance) {
        this.precipChance = precipChance;
    }
}
