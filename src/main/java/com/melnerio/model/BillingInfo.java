/*
 * Parcelable billing contact record made of nine strings: city, phone, first and last name, zip,
 * address, country, email and state. The int and no-argument constructors both fill every field
 * with an empty string, and setters then change fields one at a time. BillingConverter produces
 * instances from JSON, and Parcel round trips go through writeToParcel and the nested Creator.
 * Those two must agree on field order, because a Parcel stores values by position and not by name.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BillingInfo implements Parcelable {

    /**
     * Android locates the Parcelable factory through this public static CREATOR field when reading
     * the object back from a Parcel.
     */
    public static final Parcelable.Creator<BillingInfo> CREATOR = new Creator();

    private String city;
    private String phone;
    /**
     * No SerializedName here, so Gson in BillingConverter matches JSON keys to these exact field
     * names, including first_name and last_name.
     */
    private String first_name;
    private String last_name;
    private String zip;
    private String address;
    private String country;
    private String email;
    private String state;

    /**
     * Parameter order matches the order Creator reads from the Parcel; changing it requires
     * changing createFromParcel too.
     */
    public BillingInfo(String city, String phone, String first_name, String last_name, String zip, String address, String country, String email, String state) {
        this.city = city;
        this.phone = phone;
        this.first_name = first_name;
        this.last_name = last_name;
        this.zip = zip;
        this.address = address;
        this.country = country;
        this.email = email;
        this.state = state;
    }

    public BillingInfo(int i) {
        // The int argument is ignored; every field becomes an empty string rather than null.
        this("", "", "", "", "", "", "", "", "");
    }

    public BillingInfo() {
        this(0);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * The camel-case setter writes the snake_case field first_name.
     */
    public final void setFirstName(String firstName) {
        this.first_name = firstName;
    }

    public final void setLastName(String lastName) {
        this.last_name = lastName;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public String toString() {
        return "BillingInfo(city=" + city + ", phone=" + phone + ", first_name=" + first_name + ", last_name=" + last_name + ", zip=" + zip + ", address=" + address + ", country=" + country + ", email=" + email + ", state=" + state + ")";
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingInfo)) return false;

        BillingInfo that = (BillingInfo) o;

        // Every field is compared through the null-safe Intrinsics.areEqual, so null fields are
        // allowed.
        if (!Intrinsics.areEqual(city, that.city)) return false;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(first_name, that.first_name)) return false;
        if (!Intrinsics.areEqual(last_name, that.last_name)) return false;
        if (!Intrinsics.areEqual(zip, that.zip)) return false;
        if (!Intrinsics.areEqual(address, that.address)) return false;
        if (!Intrinsics.areEqual(country, that.country)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        return Intrinsics.areEqual(state, that.state);
    }

    @Override
    public int hashCode() {
        // Example: for a default instance, every field is an empty string whose hashCode is 0, so
        // each step computes 31 * 0 + 0 and the result is 0.
        int result = city != null ? city.hashCode() : 0;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (first_name != null ? first_name.hashCode() : 0);
        result = 31 * result + (last_name != null ? last_name.hashCode() : 0);
        result = 31 * result + (zip != null ? zip.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null and readString returns it, so null fields survive a round trip;
        // the nine writes follow constructor parameter order.
        out.writeString(city);
        out.writeString(phone);
        out.writeString(first_name);
        out.writeString(last_name);
        out.writeString(zip);
        out.writeString(address);
        out.writeString(country);
        out.writeString(email);
        out.writeString(state);
    }

    public static final class Creator implements Parcelable.Creator<BillingInfo> {

        public final BillingInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the nine readString calls consume the
            // Parcel in the order writeToParcel wrote it.
            return new BillingInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final BillingInfo[] newArray(int size) {
            // Returns an array of the requested size with all slots null, as the
            // Parcelable.Creator contract expects.
            return new BillingInfo[size];
        }
    }
}
