/*
 * Holds transaction totals for Gson: the total price and its status, both as strings, plus country
 * and currency codes. No constructor is declared, so each field starts null and stays null unless
 * deserialization sets it. The class has no accessors of its own. equals, hashCode and toString
 * therefore treat every field as possibly null.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransactionInfo {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Kept as a String rather than a number, so the value is carried exactly as written and
     * compared as text: "10.0" and "10.00" are unequal.
     */
    @SerializedName("totalPrice")
    private String totalPrice;

    @SerializedName("totalPriceStatus")
    private String totalPriceStatus;


    @Override
    public final String toString() {
        String totalPrice = this.totalPrice;
        String totalPriceStatus = this.totalPriceStatus;
        String countryCode = this.countryCode;
        String currencyCode = this.currencyCode;
        // Prints totalPrice under the label totalprice and totalPriceStatus under priceStatus.
        StringBuilder sb2 = new StringBuilder("TransactionInfo(totalprice=");
        sb2.append(totalPrice);
        sb2.append(", priceStatus=");
        sb2.append(totalPriceStatus);
        sb2.append(", countryCode=");
        sb2.append(countryCode);
        sb2.append(", currencyCode=");
        sb2.append(currencyCode);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionInfo)) {
            return false;
        }
        TransactionInfo transactionInfo = (TransactionInfo) obj;
        if (!Intrinsics.areEqual(this.totalPrice, transactionInfo.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPriceStatus, transactionInfo.totalPriceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, transactionInfo.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyCode, transactionInfo.currencyCode)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes in the same order as equals: totalPrice, totalPriceStatus, countryCode, then
     * currencyCode. Nulls count as 0, so an all-null instance hashes to 0. Only currencyCode is
     * added without a final multiply by 31.
     */
    @Override
    public final int hashCode() {
        int currencyCodeHash = 0;
        String totalPrice = this.totalPrice;
        int hash = (totalPrice == null ? 0 : totalPrice.hashCode()) * 31;
        String totalPriceStatus = this.totalPriceStatus;
        int hash2 = (hash + (totalPriceStatus == null ? 0 : totalPriceStatus.hashCode())) * 31;
        String countryCode = this.countryCode;
        int hash3 = (hash2 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String currencyCode = this.currencyCode;
        if (currencyCode != null) {
            currencyCodeHash = currencyCode.hashCode();
        }
        return hash3 + currencyCodeHash;
    }
}
