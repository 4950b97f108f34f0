/*
 * One row of the More menu, built by one of two constructors. The two-argument constructor makes a
 * group header with its type fixed to "header", holding only a group id and a title. The
 * six-argument constructor makes an item row. Neither constructor sets popup.
 */
package com.melnerio.model;

/**
 * A More-menu row: a group header (type "header") or an item of the server's page list.
 */
public class MoreMenuClass {

    private String text;
    private String url;
    private String type;
    private int notification;
    private int group_id;
    private String group_title;
    private String popup;
    private boolean show_divider;

    /**
     * Leaves text, url, notification, show_divider and popup at their defaults; only the type
     * "header" marks the row as a header.
     */
    public MoreMenuClass(int groupId, String groupTitle) {
        this.type = "header";
        this.group_id = groupId;
        this.group_title = groupTitle;
    }

    /**
     * Sets no group_title, so an item row returns null from getGroup_title. The type comes from
     * the caller and could itself be "header".
     */
    public MoreMenuClass(String text, String url, String type, int notification, int groupId, boolean showDivider) {
        this.text = text;
        this.url = url;
        this.type = type;
        this.notification = notification;
        this.group_id = groupId;
        this.show_divider = showDivider;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public int getNotification() {
        return notification;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_title() {
        return group_title;
    }

    public String getPopup() {
        return popup;
    }

    public boolean isShow_divider() {
        return show_divider;
    }
}
