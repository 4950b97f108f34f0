/*
 * Holds one order as a Gson-mapped object: the @SerializedName keys give the JSON names for
 * currency, transaction id, value, coupon, tax and the OrderItemGtm list, while storeName and
 * newCustomer are public fields without annotations. The no-argument constructor delegates to the
 * int constructor, which fills every field with a non-null default, so hashCode can dereference
 * each field directly. equals, hashCode and toString cover all eight fields with value semantics.
 * As a result, two orders built from the same data compare equal and hash alike, but only while
 * neither is mutated.
 */
package com.melnerio.model;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OrderGtm {

    @SerializedName("currency")
    private String currency;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("value")
    private double value;

    /**
     * Public and unannotated, so callers assign it directly; it still takes part in equals,
     * hashCode and toString like the serialized fields.
     */
    public boolean newCustomer;
    @SerializedName("coupon")
    private String coupon;

    @SerializedName("tax")
    private double tax;

    @SerializedName("items")
    private ArrayList<OrderItemGtm> items;

    public String storeName;

    public OrderGtm() {
        this(0);
    }

    public final double getValue() {
        return value;
    }
    public final String getCoupon() {
        return coupon;
    }
    public final String getCurrency() {
        return currency;
    }
    /**
     * Returns the stored list itself rather than a copy, so a caller that adds items changes this
     * order's equals and hashCode.
     */
    public final ArrayList getItems() {
        return items;
    }
    public final String getTransactionId() {
        return transactionId;
    }
    public final double getTax() {
        return tax;
    }
    public final void setValue(double value) {
        this.value = value;
    }
    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }
    /**
     * Mirrors equals field by field in the same order, folding each value as hash*31 + fieldHash.
     * Doubles are reduced through doubleToLongBits and the boolean through 1231/1237, matching
     * Double.hashCode and Boolean.hashCode. Every reference field is dereferenced without a null
     * check. A null passed to setCoupon, setCurrency, setTransactionId or setItems therefore makes
     * this throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hashCode = storeName.hashCode() * 31;
        int hashCode2 = (hashCode + this.transactionId.hashCode()) * 31;
        // For value 0.0 the bits are 0 and add 0. For -0.0 the bits are 0x8000000000000000, whose
        // halves XOR to an int of Integer.MIN_VALUE, so the two zeros hash apart just as
        // Double.compare tells them apart in equals.
        long jDoubleToLongBits = Double.doubleToLongBits(this.value);
        int hashCode3 = ((((hashCode2 + (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31) + this.currency.hashCode()) * 31
                + (this.newCustomer ? 1231 : 1237)) * 31;
        int hashCode4 = (hashCode3 + this.coupon.hashCode()) * 31;
        long taxBits = Double.doubleToLongBits(this.tax);
        return this.items.hashCode() + (hashCode4 + (int) (taxBits ^ (taxBits >>> 32))) * 31;
    }
    public final void setCurrency(String currency) {
        this.currency = currency;
    }
    public final void setItems(ArrayList items) {
        this.items = items;
    }
    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public final void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * Prints transactionId under the label orderId and value under amount, so log lines use those
     * names rather than the JSON keys.
     */
    @Override
    public final String toString() {
        String storeName = this.storeName;
        String transactionId = this.transactionId;
        double value = this.value;
        String currency = this.currency;
        boolean newCustomer = this.newCustomer;
        String coupon = this.coupon;
        double tax = this.tax;
        ArrayList<OrderItemGtm> items = this.items;
        StringBuilder sb2 = new StringBuilder("OrderGtm(storeName=");
        sb2.append(storeName);
        sb2.append(", orderId=");
        sb2.append(transactionId);
        sb2.append(", amount=");
        sb2.append(value);
        sb2.append(", currency=");
        sb2.append(currency);
        sb2.append(", newCustomer=");
        sb2.append(newCustomer);
        sb2.append(", coupon=");
        sb2.append(coupon);
        sb2.append(", tax=");
        sb2.append(tax);
        sb2.append(", items=");
        sb2.append(items);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Gives every reference field a non-null default: empty strings, USD as currency, and an empty
     * list for items. A freshly built order therefore never hands hashCode a null.
     */
    public OrderGtm(int i) {
        ArrayList<OrderItemGtm> mutableList = new ArrayList<OrderItemGtm>();
        String names_str = "";
        this.storeName = names_str;
        this.transactionId = names_str;
        this.value = 0.0;
        this.currency = "USD";
        this.newCustomer = false;
        this.coupon = names_str;
        this.tax = 0.0;
        this.items = mutableList;
    }

    /**
     * Compares doubles with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * keeps it consistent with hashCode. Strings and the item list go through Intrinsics.areEqual,
     * which tolerates nulls on either side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderGtm)) {
            return false;
        }
        OrderGtm gtm = (OrderGtm) obj;
        if (!Intrinsics.areEqual(this.storeName, gtm.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, gtm.transactionId)) {
            return false;
        }
        if (Double.compare(this.value, gtm.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, gtm.currency)) {
            return false;
        }
        if (this.newCustomer != gtm.newCustomer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, gtm.coupon)) {
            return false;
        }
        if (Double.compare(this.tax, gtm.tax) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, gtm.items)) {
            return false;
        }
        return true;
    }
}
