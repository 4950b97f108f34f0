/*
 * Gson-mapped billing response that carries a customer id, nine billing fields under
 * bill_-prefixed JSON keys, a currency code and a store id. The constructor sets all twelve fields
 * to empty strings, so when Gson builds an instance through it, keys absent from the JSON keep
 * that empty value. Equality and hashing cover every field, and getters expose the values read
 * from the response.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BillingInfoResult {

    @SerializedName("customer_id")
    private String customerId;

    /**
     * The Java field names drop the bill_ prefix; the SerializedName annotation keeps the JSON
     * mapping intact, so the field can be renamed as long as the annotation stays.
     */
    @SerializedName("bill_city")
    private String city;

    @SerializedName("bill_phone")
    private String phone;

    @SerializedName("bill_first_name")
    private String firstName;

    @SerializedName("bill_last_name")
    private String lastName;

    @SerializedName("bill_zip")
    private String zip;

    @SerializedName("bill_address")
    private String address;

    @SerializedName("bill_country")
    private String country;

    @SerializedName("bill_email")
    private String email;

    @SerializedName("bill_state")
    private String state;

    /**
     * currency_code and store_id sit outside the bill_ group, but they are still part of equality
     * and hashing.
     */
    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("store_id")
    private String storeId;

    public BillingInfoResult() {
        this.customerId = "";
        this.city = "";
        this.phone = "";
        this.firstName = "";
        this.lastName = "";
        this.zip = "";
        this.address = "";
        this.country = "";
        this.email = "";
        this.state = "";
        this.currencyCode = "";
        this.storeId = "";
    }

    @Override
    public String toString() {
        // The text uses the labels first_name and last_name, not the camel-case field names.
        return "BillingInfoResult(customerId=" + customerId + ", city=" + city + ", phone=" + phone + ", first_name=" + firstName + ", last_name=" + lastName + ", zip=" + zip + ", address=" + address + ", country=" + country + ", email=" + email + ", state=" + state + ", currencyCode=" + currencyCode + ", storeId=" + storeId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingInfoResult)) return false;
        BillingInfoResult that = (BillingInfoResult) o;
        // The && chain stops at the first field that differs; each comparison is null-safe.
        return Intrinsics.areEqual(customerId, that.customerId) && Intrinsics.areEqual(city, that.city) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(firstName, that.firstName) && Intrinsics.areEqual(lastName, that.lastName) && Intrinsics.areEqual(zip, that.zip) && Intrinsics.areEqual(address, that.address) && Intrinsics.areEqual(country, that.country) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(state, that.state) && Intrinsics.areEqual(currencyCode, that.currencyCode) && Intrinsics.areEqual(storeId, that.storeId);
    }

    @Override
    public int hashCode() {
        // Example: a freshly constructed instance has twelve empty strings, each hashing to 0, so
        // the fold returns 0.
        int result = customerId != null ? customerId.hashCode() : 0;
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
        return result;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    public final String getZip() {
        return this.zip;
    }
}
