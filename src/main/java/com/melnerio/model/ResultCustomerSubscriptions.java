package com.melnerio.model;

/**
 * The customer's plans and balance.
 */
public class ResultCustomerSubscriptions {

    /**
     * This stays null unless it is filled, so check it before iterating.
     */
    private Subscription[] subscriptions;

    public Subscription[] getSubscriptions() {
        return subscriptions;
    }
}
