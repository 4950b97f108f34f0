package com.melnerio.model;

/**
 * Plan state of a signed-in customer without a plan: "has_pin", "pending_order" or another
 * status, the pending order id and the shop buttons.
 */
public class ResultGetSubscriptions {

    private String status;
    /**
     * This is the pending order's id, expected when status is "pending_order".
     */
    private String pending_order;
    private CustomButton[] buttons;

    public String getStatus() {
        return status;
    }

    public String getPending_order() {
        return pending_order;
    }

    public CustomButton[] getButtons() {
        return buttons;
    }
}
