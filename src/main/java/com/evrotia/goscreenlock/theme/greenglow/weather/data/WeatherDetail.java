/*
 * Mutable detail record for one reading: temperatures, wind, pressure, visibility, humidity, UV,
 * cloud cover, sun times, day and night lengths, moon phase and condition text. Almost every field
 * is write-only; pressure, visibility, wind direction and temperature are the only ones with
 * getters.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class WeatherDetail {

	/**
	 * This field is public and is never assigned in this class, so it stays null until a caller
	 * sets it.
	 */
	public TextBlock text;
	/**
	 * Unset markers are "--" for strings and -10000 for numbers, except windDirection and
	 * timeOfDay, which start at 1. A reader must compare against these markers before showing a
	 * value.
	 */
	private String iconName = "--";
	private int windDirection = 1;
	private int humidity = -10000;
	private float uvIndex = -10000;
	private float pressure = -10000;
	private float dewPoint = -10000;
	private float temperature = -10000;
	private float rainfall = -10000;
	private float visibility = -10000;
	private float windSpeed = -10000;
	private int timeOfDay = 1;
	private float windGust = -10000;
	private String condition = "--";
	private String detail = "--";
	private int cloudCover = -10000;
	private String sunrise = "--";
	private float windChill = -10000;
	private int airQuality = -10000;
	private float feelsLike = -10000;
	private int moonPhase = -10000;
	private int dayLength = -10000;
	private int precipitationType = -10000;
	private int weatherType = -10000;
	private int nightLength = -10000;
	private String sunset = "--";

	/**
	 * weatherType and precipitationType stay -10000 until set. The code passed in is stored with
	 * no range check.
	 */
	public final void setWeatherType(int value) {
		this.weatherType = value;
	}

	public final void setPrecipitationType(int value) {
		this.precipitationType = value;
	}

	public final void setMoonPhase(int value) {
		this.moonPhase = value;
	}

	public final void setDayLength(int value) {
		this.dayLength = value;
	}

	public final void setNightLength(int value) {
		this.nightLength = value;
	}

	public final void setWindSpeed(float value) {
		this.windSpeed = value;
	}

	public final void setTimeOfDay(int value) {
		this.timeOfDay = value;
	}

	public final void setRainfall(float value) {
		this.rainfall = value;
	}

	public final void setDewPoint(float value) {
		this.dewPoint = value;
	}

	public final void setUvIndex(float value) {
		this.uvIndex = value;
	}

	public final void setFeelsLike(float value) {
		this.feelsLike = value;
	}

	public final void setWindGust(float value) {
		this.windGust = value;
	}

	public final void setCondition(String value) {
		this.condition = value;
	}

	public final void setDetail(String value) {
		this.detail = value;
	}

	public final void setCloudCover(int value) {
		this.cloudCover = value;
	}

	public final void setSunrise(String value) {
		this.sunrise = value;
	}

	public final void setPressure(float pressure) {
		this.pressure = pressure;
	}

	/**
	 * Returns -10000 when no pressure has been set.
	 */
	public final float getPressure() {
		return pressure;
	}

	public final void setVisibility(float visibility) {
		this.visibility = visibility;
	}

	public final float getVisibility() {
		return visibility;
	}

	public final void setIconName(String name) {
		this.iconName = name;
	}

	/**
	 * Wind direction is an int code here, unlike the string direction used by CurrentWeather and
	 * ExtendedWeather.
	 */
	public final int getWindDirection() {
		return windDirection;
	}

	public final void setWindDirection(int direction) {
		this.windDirection = direction;
	}

	/**
	 * Returns -10000 until setTemperature has been called.
	 */
	public final float getTemperature() {
		return temperature;
	}

	public final void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	public final void setHumidity(int humidity) {
		this.humidity = humidity;
	}

	public final void setWindChill(float chill) {
		this.windChill = chill;
	}

	public final void setAirQuality(int air) {
		this.airQuality = air;
	}
}
