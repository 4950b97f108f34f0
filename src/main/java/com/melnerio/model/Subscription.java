package com.melnerio.model;

/**
 * A plan or the credit balance of the customer; a total of 0 means unlimited.
 */
public class Subscription {

    private String name;
    private String label;
    private String remaining;
    private String type;
    /**
     * A total of 0 means unlimited, so any ratio against total must check for 0 first.
     */
    private int total;
    private boolean low_balance;

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLow_balance() {
        return low_balance;
    }
}
