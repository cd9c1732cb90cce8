/*
 * Plain holder for a city's name, region, country, zip code, time zone, url and alias, with
 * accessors for most of them.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class CityInfo {
    private String cityName;
    private String region;
    private String country;
    private String zipCode;
    private String timeZone;
    private String url, alias;

    public final String getCityName() {
        return cityName;
    }

    public final void setCityName(String name) {
        this.cityName = name;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getZipCode() {
        return zipCode;
    }

    public final void setZipCode(String code) {
        this.zipCode = code;
    }

    public final String getTimeZone() {
        return timeZone;
    }

    public final void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * The alias has a setter but no getter.
     */
    public final void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Leaves every field null. The url cannot be set afterwards, because only the six-argument
     * constructor assigns it.
     */
    public CityInfo() {
    }

    /**
     * The argument order is name, region, code, country, timeZone, url, so the zip code comes
     * before the country, unlike the field order. The alias stays null.
     */
    public CityInfo(String name, String region, String code, String country,
            String timeZone, String url) {
        this.cityName = name;
        this.region = region;
        this.zipCode = code;
        this.country = country;
        this.timeZone = timeZone;
        this.url = url;

    }
}
