package com.melnerio.model;

/**
 * A server-defined button: its text, its action type and the URL it opens.
 */
public class CustomButton {

    /**
     * No constructor or setter sets these, so they are null unless reflection fills them.
     */
    private String text;
    private String url;
    private String type;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
