package com.melnerio.model;

/**
 * A server message shown on the main screen; expire is in seconds.
 */
public class CustomMessageClass {

    private String id;
    private String text;
    /**
     * expire is in seconds; compare with a millisecond clock only after multiplying, e.g. 60
     * becomes 60000.
     */
    private long expire;
    private CustomButton[] buttons;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public long getExpire() {
        return expire;
    }

    public CustomButton[] getButtons() {
        return buttons;
    }
}
