/*
 * Checks two static behaviours of the weather data types: parseTimestamp's conversion under a
 * fixed default zone, and TreeNode's copy constructor.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.Instant;
import java.util.Arrays;
import java.util.TimeZone;

public class WeatherRecordTest {

    @Test
    public void parseTimestampTakesTheZoneOffsetOffAndGivesMinus10000OnBadInput() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is JVM-wide, so it is set to a known offset here and put back in
        // finally, even when an assert fails.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
        try {
            // 10:00 given with +0000 comes out one hour earlier in UTC, with the GMT+01:00 default
            // offset taken off.
            assertEquals(Instant.parse("2026-12-15T09:00:00Z").toEpochMilli(),
                    WeatherRecord.parseTimestamp("2026/12/15 10:00 +0000"));
            assertEquals(-10000, WeatherRecord.parseTimestamp("15.12.2026 10:00"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void derivedTreeNodeCopiesTheCitiesIntoItsOwnList() {
        TreeNode cities = new TreeNode();
        CityInfo oslo = new CityInfo("Oslo", "Oslo", "0150", "NO", "CET", null);
        CityInfo bergen = new CityInfo("Bergen", "Vestland", "5003", "NO", "CET", null);
        cities.getItems().addAll(Arrays.asList(oslo, bergen));

        TreeNode copy = new TreeNode(cities);
        // Removing an item from the copy leaves the source's list whole, which the next asserts
        // check.
        copy.getItems().remove(0);
        assertTrue(copy.isDerived());
        assertEquals(Arrays.asList(bergen), copy.getItems());
        assertEquals(Arrays.asList(oslo, bergen), cities.getItems());
        assertTrue(new TreeNode(null).getItems().isEmpty());
    }
}
