/*
 * Setter-only holder for eight text parts of a block, from title and subtitle through body,
 * footer, note, link and label. Every part starts as null and cannot be read back through this
 * class.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

public final class TextBlock {
    private String title, subtitle, header, body, footer, note, link, label;
    public final void setTitle(String title) {
        this.title = title;
    }
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public final void setHeader(String header) {
        this.header = header;
    }
    public final void setBody(String body) {
        this.body = body;
    }
    public final void setFooter(String footer) {
        this.footer = footer;
    }
    public final void setNote(String note) {
        this.note = note;
    }
    public final void setLink(String link) {
        this.link = link;
    }
    public final void setLabel(String label) {
        this.label = label;
    }
}
