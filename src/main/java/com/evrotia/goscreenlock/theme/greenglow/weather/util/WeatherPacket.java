/*
 * One class serves both as a day record and as the holder that unpacks. unpack appends a new
 * instance per day to the holder's list, while the holder's own day fields stay at their defaults.
 * Calling unpack again appends to the same list.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One day of the packed forecast that the locker hands in: the condition code, the temperature,
 * high and low in Fahrenheit, and the weekday. The packed form is the days one after another, each
 * written by DataOutputStream as writeInt, three writeFloat and writeUTF; the first day is today.
 */
public final class WeatherPacket {

    private int weatherType;
    private float temperature;
    private float high;
    private float low;
    private String weekday;
    /**
     * getPackets hands out this list itself, so changes a caller makes show up here.
     */
    private final ArrayList<WeatherPacket> packets = new ArrayList<WeatherPacket>();

    /**
     * Adds the packed days to getPackets. A day cut off at the end is dropped, and the whole days
     * before it stay.
     */
    public final void unpack(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            // For a byte-array stream, available is the count of unread bytes, so the loop stops
            // at the end, and an empty array yields no days.
            while (in.available() > 0) {
                WeatherPacket day = new WeatherPacket();
                day.weatherType = in.readInt();
                day.temperature = in.readFloat();
                day.high = in.readFloat();
                day.low = in.readFloat();
                day.weekday = in.readUTF();
                // A day is added only after all five fields are read, so data that ends mid-day
                // throws before that day is added.
                packets.add(day);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final ArrayList<WeatherPacket> getPackets() {
        return packets;
    }

    public final int getWeatherType() {
        return weatherType;
    }

    public final float getHigh() {
        return high;
    }

    public final float getLow() {
        return low;
    }

    public final String getWeekday() {
        return weekday;
    }
}
