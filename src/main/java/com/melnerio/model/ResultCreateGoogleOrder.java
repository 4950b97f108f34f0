/*
 * Holds a result with a status, an error message, an invoice URL and an order id, mapped from
 * snake_case JSON keys. No constructor is declared, so all four fields start null and remain null
 * for any key the input omits. Getters expose status, errorMessage and orderId; invoiceUrl is read
 * only in toString, equals and hashCode.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ResultCreateGoogleOrder {

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("invoice_url")
    private String invoiceUrl;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("status")
    private String status;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        String status = this.status;
        String errorMessage = this.errorMessage;
        String invoiceUrl = this.invoiceUrl;
        String orderId = this.orderId;
        StringBuilder sb2 = new StringBuilder("ResultCreateGoogleOrder(status=");
        sb2.append(status);
        sb2.append(", errorMessage=");
        sb2.append(errorMessage);
        sb2.append(", invoiceUrl=");
        sb2.append(invoiceUrl);
        sb2.append(", orderId=");
        sb2.append(orderId);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Compares with Intrinsics.areEqual, so two results whose fields are all null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultCreateGoogleOrder)) {
            return false;
        }
        ResultCreateGoogleOrder resultCreateGoogleOrder = (ResultCreateGoogleOrder) obj;
        if (!Intrinsics.areEqual(this.status, resultCreateGoogleOrder.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, resultCreateGoogleOrder.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceUrl, resultCreateGoogleOrder.invoiceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, resultCreateGoogleOrder.orderId)) {
            return false;
        }
        return true;
    }

    /**
     * Every field may be null and then contributes 0, so an all-null result hashes to 0. A result
     * with only status "ok" set hashes to "ok".hashCode() times 31 cubed, because three more
     * multiplications follow the status term.
     */
    @Override
    public final int hashCode() {
        String status = this.status;
        int orderIdHash = 0;
        int hash = (status == null ? 0 : status.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        int hash2 = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String invoiceUrl = this.invoiceUrl;
        int hash3 = (hash2 + (invoiceUrl == null ? 0 : invoiceUrl.hashCode())) * 31;
        String orderId = this.orderId;
        if (orderId != null) {
            orderIdHash = orderId.hashCode();
        }
        return hash3 + orderIdHash;
    }
}
