/*
 * Read-only currency entry with no setters, so a plain new instance holds 0, null and false.
 */
package com.melnerio.model;

/**
 * A currency a new account can choose.
 */
public class CurrencyClass {

    private int id;
    private String name;
    private String code;
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean getIsDefault() {
        return isDefault;
    }
}
