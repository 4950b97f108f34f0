/*
 * Describes one line of an order for Gson: names, ids, label, price, quantity, and coupon and
 * discount-rule amounts, each preset to an empty string or zero by its field initializer. Java
 * runs field initializers in every constructor, so both the no-argument constructor and the empty
 * int constructor yield the same all-empty item. Instances sit in OrderGtm's items list, so their
 * equals and hashCode feed directly into the order's own equality and hash. code, destination and
 * originalQuantity have no @SerializedName but still count in equality, hashing and toString.
 */
package com.melnerio.model;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OrderItemGtm {

    @SerializedName("item_name")
    private String itemName = "";

    /**
     * Public and mutable, and written directly because it has no setter.
     */
    public String code = "";

    @SerializedName("item_id")
    private String itemId = "";

    @SerializedName("item_label")
    private String itemLabel = "";

    /**
     * Final and without a setter, so the class itself never changes it from the empty string it
     * starts with.
     */
    public final String destination = "";

    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("coupon")
    private String coupon = "";

    /**
     * Stored as an int, as are quantity and the two amount fields, unlike the double price, so
     * callers pass whole numbers here.
     */
    @SerializedName("discount")
    private int discount = 0;

    @SerializedName("quantity")
    private int quantity = 0;

    /**
     * Kept apart from quantity and compared separately in equals, so two items that differ only
     * here are unequal.
     */
    public int originalQuantity = 0;

    @SerializedName("coupon_amount")
    private int couponAmount = 0;

    @SerializedName("discount_rule_amount")
    private int discountRuleAmount = 0;

    @SerializedName("discount_rule_name")
    private String discountRuleName = "";

    public OrderItemGtm() {
        this(0);
    }

    public final String getCoupon() {
        return coupon;
    }
    public final int getCouponAmount() {
        return couponAmount;
    }
    public final int getDiscount() {
        return discount;
    }
    public final int getDiscountRuleAmount() {
        return discountRuleAmount;
    }
    public final String getDiscountRuleName() {
        return discountRuleName;
    }
    public final String getItemId() {
        return itemId;
    }
    public final String getItemLabel() {
        return itemLabel;
    }
    public final String getItemName() {
        return itemName;
    }
    /**
     * Chains hash*31 + field over all thirteen fields in the same order as equals, with price
     * folded through doubleToLongBits as Double.hashCode does. Every String field is dereferenced
     * unchecked. setName rejects null for itemName, but the other String setters accept it, and a
     * null stored through them makes this throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.itemName.hashCode() * 31;
        int hashCode2 = (hashCode + this.code.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.itemId.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.itemLabel.hashCode()) * 31;
        int hashCode5 = (hashCode4 + this.destination.hashCode()) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.price);
        // For an all-default item, each empty string hashes to 0 and each number contributes 0.
        // Every step then multiplies 0 by 31, so the whole result is 0.
        int hashCode6 = ((((((((hashCode5 + (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31) + this.coupon.hashCode()) * 31
                + this.discount) * 31 + this.quantity) * 31 + this.originalQuantity) * 31 + this.couponAmount) * 31
                + this.discountRuleAmount) * 31;
        return this.discountRuleName.hashCode() + hashCode6;
    }

    public final double getPrice() {
        return price;
    }

    public final int getQuantity() {
        return quantity;
    }
    public final void setCoupon(String coupon) {
        this.coupon = coupon;
    }
    public final void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }
    public final void setDiscount(int discount) {
        this.discount = discount;
    }
    public final void setDiscountRuleAmount(int discountRuleAmount) {
        this.discountRuleAmount = discountRuleAmount;
    }
    public final void setDiscountRuleName(String discountRuleName) {
        this.discountRuleName = discountRuleName;
    }
    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public final void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }
    /**
     * Writes itemName; the Kotlin parameter check throws on null, which keeps itemName safe for
     * hashCode to dereference.
     */
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.itemName = name;
    }
    public final void setPrice(double price) {
        this.price = price;
    }
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Prints itemName under the label name, followed by the other twelve fields in declaration
     * order.
     */
    @Override
    public final String toString() {
        String itemName = this.itemName;
        String code = this.code;
        String itemId = this.itemId;
        String itemLabel = this.itemLabel;
        String destination = this.destination;
        double price = this.price;
        String coupon = this.coupon;
        int discount = this.discount;
        int quantity = this.quantity;
        int originalQuantity = this.originalQuantity;
        int couponAmount = this.couponAmount;
        int discountRuleAmount = this.discountRuleAmount;
        String discountRuleName = this.discountRuleName;
        StringBuilder sb2 = new StringBuilder("OrderItemGtm(name=");
        sb2.append(itemName);
        sb2.append(", code=");
        sb2.append(code);
        sb2.append(", itemId=");
        sb2.append(itemId);
        sb2.append(", itemLabel=");
        sb2.append(itemLabel);
        sb2.append(", destination=");
        sb2.append(destination);
        sb2.append(", price=");
        sb2.append(price);
        sb2.append(", coupon=");
        sb2.append(coupon);
        sb2.append(", discount=");
        sb2.append(discount);
        sb2.append(", quantity=");
        sb2.append(quantity);
        sb2.append(", originalQuantity=");
        sb2.append(originalQuantity);
        sb2.append(", couponAmount=");
        sb2.append(couponAmount);
        sb2.append(", discountRuleAmount=");
        sb2.append(discountRuleAmount);
        sb2.append(", discountRuleName=");
        sb2.append(discountRuleName);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Does no work of its own, because the field initializers above have already set every default
     * by the time this body runs.
     */
    public OrderItemGtm(int i) {

    }

    /**
     * Uses the same order and semantics as hashCode. price is compared with Double.compare, so NaN
     * matches NaN and 0.0 differs from -0.0. The int fields are compared with !=, and the strings
     * with Intrinsics.areEqual, which accepts nulls.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItemGtm)) {
            return false;
        }
        OrderItemGtm gtm = (OrderItemGtm) obj;
        if (!Intrinsics.areEqual(this.itemName, gtm.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, gtm.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, gtm.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemLabel, gtm.itemLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, gtm.destination)) {
            return false;
        }
        if (Double.compare(this.price, gtm.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, gtm.coupon)) {
            return false;
        }
        if (this.discount != gtm.discount) {
            return false;
        }
        if (this.quantity != gtm.quantity) {
            return false;
        }
        if (this.originalQuantity != gtm.originalQuantity) {
            return false;
        }
        if (this.couponAmount != gtm.couponAmount) {
            return false;
        }
        if (this.discountRuleAmount != gtm.discountRuleAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountRuleName, gtm.discountRuleName)) {
            return false;
        }
        return true;
    }
}
