/*
 * Describes a source with a code, a title and a url set once, and an enabled flag that starts
 * false.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

import java.util.ArrayList;

public final class Channel {
    private ArrayList daily;
    private ArrayList hourly;
    private boolean enabled;
    private String title;
    private String url;
    private int code;

    public final boolean isEnabled() {
        return this.enabled;
    }
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public Channel(int code, String title, String url) {
        this.code = code;
        this.title = title;
        this.url = url;
    }
    public final int getCode() {
        return this.code;
    }
    public final String getUrl() {
        return this.url;
    }
    /**
     * The hourly and daily lists are each created on first access and then reused, so callers fill
     * them in place. The title is stored but has no accessor.
     */
    public final ArrayList getHourly() {
        if (this.hourly == null) {
            this.hourly = new ArrayList();
        }
        return this.hourly;
    }
    public final ArrayList getDaily() {
        if (this.daily == null) {
            this.daily = new ArrayList();
        }
        return this.daily;
    }
}
