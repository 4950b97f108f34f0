/*
 * Mutable record of one shop order and its line items. The scalar fields use getters and setters,
 * while items only grows through addItems.
 */
package com.melnerio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An order placed in the web shop, as reported to analytics.
 */
public class Order {

    private String storeName;
    private String orderId;
    /**
     * A double holding the amount as given; currency is kept in a separate field and nothing here
     * ties the two together.
     */
    private double amount;
    private String currency;
    private boolean newCustomer;
    private String coupon;
    /**
     * Starts empty and has no setter, so getItems never returns null.
     */
    private List<OrderItem> items = new ArrayList<>();

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean getNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the live list, not a copy, so any change made through it changes this order.
     */
    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Appends one item. Duplicates and null are accepted, since ArrayList allows both.
     */
    public void addItems(OrderItem item) {
        items.add(item);
    }
}
