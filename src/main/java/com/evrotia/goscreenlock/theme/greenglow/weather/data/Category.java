/*
 * Holds a code, a name and a description fixed at construction, plus a raw item list created on
 * first use. getItems returns that same list on every call, so callers add to it in place.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

import java.util.ArrayList;

public final class Category {
    private int code;
    private String name;
    private String description;
    private ArrayList items;
    public final int getCode() {
        return code;
    }
    public final String getName() {
        return name;
    }
    public final String getDescription() {
        return description;
    }
    public final ArrayList getItems() {
        if (items == null) {
            items = new ArrayList();
        }
        return items;
    }
    public Category(int code, String name, String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }
}
