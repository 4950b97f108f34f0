/*
 * Holds an order-status response: status, amount, error message, invoice URL and product name, all
 * as strings keyed by their SerializedName values. The empty constructor leaves every field null,
 * so each getter returns null until its setter assigns a value.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultGetOrderStatus {
    @SerializedName("status")
    private String status;
    /**
     * amount is a String, so any arithmetic needs parsing by the caller; a value such as "9.99"
     * comes through as text.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("error_message")
    private String error_message;
    @SerializedName("invoice_url")
    private String invoice_url;
    @SerializedName("product_name")
    private String product_name;



    public ResultGetOrderStatus() {}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
