/*
 * Pairs a phone number with an alias and lets the pair travel in a Parcel, for instance inside
 * AuthenticationInfo's typed list. The Parcel constructor reads the two strings in the same order
 * writeToParcel writes them: the number first, then the alias.
 */
package com.melnerio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NumberAlias implements Parcelable {

    private String phoneNumber;
    private String alias;

    public NumberAlias(String phoneNumber, String alias) {
        this.phoneNumber = phoneNumber;
        this.alias = alias;
    }

    protected NumberAlias(Parcel in) {
        phoneNumber = in.readString();
        alias = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel. AuthenticationInfo passes it to createTypedArrayList to
     * restore its alias list.
     */
    public static final Creator<NumberAlias> CREATOR = new Creator<NumberAlias>() {
        @Override
        public NumberAlias createFromParcel(Parcel in) {
            return new NumberAlias(in);
        }

        @Override
        public NumberAlias[] newArray(int size) {
            return new NumberAlias[size];
        }
    };

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the NumberAlias(Parcel) constructor, or the number and alias swap
        // places.
        dest.writeString(phoneNumber);
        dest.writeString(alias);
    }
}
