/*
 * Per-city record holding the current detail; lists of days, hours, alerts and extras; fetch,
 * update and expiry times; and an error code. It also offers a helper that turns a zoned time
 * string into milliseconds.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeatherRecord {

	/**
	 * The fields are volatile, so a write by one thread is seen by other threads. Replacing a list
	 * and then filling it are still separate steps with no lock.
	 */
	public volatile String cityName;
	public volatile String cityCode;
	public volatile WeatherDetail current;
	public volatile List days;
	public volatile List alerts;
	public volatile List hours;
	public volatile List extras;
	public volatile long lastFetchMillis = 0L;
	public volatile long lastUpdateMillis = 0L;
	public volatile long expiryMillis;
	public volatile int errorCode = -10000;
	
	private String observedAt;
	private String sourceName;

	public WeatherRecord(String cityName, String cityCode) {
		this.cityName = cityName;
		this.cityCode = cityCode;
		lastFetchMillis = 0L;
		// The expiry and update times start at -10000, while the fetch time starts at 0.
		expiryMillis = -10000;
		lastUpdateMillis = -10000;
		current = new WeatherDetail();
		days = new ArrayList();
		hours = new ArrayList();
		alerts = new ArrayList();
		extras = new ArrayList();
	}

	public void setObservedAt(String id) {
		observedAt = id;
	}

	public void setSourceName(String name) {
		sourceName = name;
	}

	/**
	 * Parses the pattern yyyy/MM/dd HH:mm Z, then subtracts the device's current zone and DST
	 * offsets. In a zone at +1 hour with DST active, the result moves 7,200,000 ms earlier. On a
	 * ParseException it prints the stack trace and returns -10000.
	 */
	public static long parseTimestamp(String ts) {
		long timestamp = -10000;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm Z");
		try {
			Date date = sdf.parse(ts);
			Calendar rightNow = Calendar.getInstance();
			int zoneOffset = rightNow.get(Calendar.ZONE_OFFSET);
			int dstOffset = rightNow.get(Calendar.DST_OFFSET);
			timestamp = date.getTime() - (zoneOffset + dstOffset);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;
	}

}
