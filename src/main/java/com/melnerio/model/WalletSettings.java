/*
 * Holds payment request settings as a Gson-mapped value object with equals, hashCode and toString
 * over all seven fields. The no-arg constructor leaves every field null except an empty
 * payment-method list and a false shipping-address flag, and Gson can fill the private fields
 * reflectively when it deserializes.
 */
package com.melnerio.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Request settings serialized under the SerializedName names, so renaming a field does not change
 * the wire format but changing a key does.
 */
public final class WalletSettings {

    @SerializedName("apiVersion")
    private Integer apiVersion;
    @SerializedName("apiVersionMinor")
    private Integer apiVersionMinor;
    @SerializedName("allowedPaymentMethods")
    private ArrayList<AllowedPaymentMethods> allowedPaymentMethods;
    @SerializedName("transactionInfo")
    private TransactionInfo transactionInfo;
    @SerializedName("merchantInfo")
    private MerchantInfo merchantInfo;
    /**
     * The JSON key is shippingAddressParameters even though the field is named
     * shippingAddressParams.
     */
    @SerializedName("shippingAddressParameters")
    private ShippingAddressParams shippingAddressParams;
    @SerializedName("shippingAddressRequired")
    private Boolean shippingAddressRequired;

    public WalletSettings() {
        ArrayList<AllowedPaymentMethods> arrayList = new ArrayList<>();
        Boolean bool = Boolean.FALSE;
        this.apiVersion = null;
        this.apiVersionMinor = null;
        // Starts as an empty list rather than null because hashCode calls hashCode on it without a
        // null check.
        this.allowedPaymentMethods = arrayList;
        this.transactionInfo = null;
        this.merchantInfo = null;
        this.shippingAddressParams = null;
        this.shippingAddressRequired = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletSettings)) {
            return false;
        }
        WalletSettings walletSettings = (WalletSettings) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // payment-method lists must match element by element in the same order.
        if (Intrinsics.areEqual(this.apiVersion, walletSettings.apiVersion) && Intrinsics.areEqual(this.apiVersionMinor, walletSettings.apiVersionMinor) && Intrinsics.areEqual(this.allowedPaymentMethods, walletSettings.allowedPaymentMethods) && Intrinsics.areEqual(this.transactionInfo, walletSettings.transactionInfo) && Intrinsics.areEqual(this.merchantInfo, walletSettings.merchantInfo) && Intrinsics.areEqual(this.shippingAddressParams, walletSettings.shippingAddressParams) && Intrinsics.areEqual(this.shippingAddressRequired, walletSettings.shippingAddressRequired)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.apiVersion;
        int tail = 0;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0. With constructor defaults both version fields give 0, then 0*31+1 for the
        // empty ArrayList gives 1, times 31 plus 0 gives 31, then 961, then 29791.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + (this.apiVersionMinor == null ? 0 : this.apiVersionMinor.hashCode());
        TransactionInfo transactionInfo2 = this.transactionInfo;
        int hashCode2 = (((hashCode * 31) + this.allowedPaymentMethods.hashCode()) * 31) + (transactionInfo2 == null ? 0 : transactionInfo2.hashCode());
        MerchantInfo merchantInfo2 = this.merchantInfo;
        int hashCode3 = (hashCode2 * 31) + (merchantInfo2 == null ? 0 : merchantInfo2.hashCode());
        ShippingAddressParams shippingAddressParams2 = this.shippingAddressParams;
        int hashCode4 = (hashCode3 * 31) + (shippingAddressParams2 == null ? 0 : shippingAddressParams2.hashCode());
        Boolean bool = this.shippingAddressRequired;
        if (bool != null) {
            tail = bool.hashCode();
        }
        // The Boolean is added without a further multiply by 31; for the default FALSE this gives
        // 29791 + 1237 = 31028.
        return hashCode4 + tail;
    }

    @Override
    public final String toString() {
        return "WalletSettings(apiVersion=" + this.apiVersion + ", apiVersionMinor=" + this.apiVersionMinor + ", allowedPaymentMethods=" + this.allowedPaymentMethods + ", transactionInfo=" + this.transactionInfo + ", merchantInfo=" + this.merchantInfo + ", shippingAddressParams=" + this.shippingAddressParams + ", shippingAdressRequired=" + this.shippingAddressRequired + ")";
    }
}
