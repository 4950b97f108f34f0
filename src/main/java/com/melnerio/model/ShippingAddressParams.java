/*
 * Holds shipping address options for Gson: a list of allowed country codes and whether a phone
 * number is required. The constructor presets FALSE and an empty list. Gson calls a class's
 * no-argument constructor before filling its fields, so keys missing from the JSON keep those
 * defaults.
 */
package com.melnerio.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShippingAddressParams {

    @SerializedName("allowedCountryCodes")
    private ArrayList<String> allowedCountryCodes;

    @SerializedName("phoneNumberRequired")
    private Boolean phoneNumberRequired;

    public ShippingAddressParams() {
        this.phoneNumberRequired = Boolean.FALSE;
        this.allowedCountryCodes = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingAddressParams)) {
            return false;
        }
        ShippingAddressParams shippingAddressParams = (ShippingAddressParams) obj;
        if (!Intrinsics.areEqual(this.phoneNumberRequired, shippingAddressParams.phoneNumberRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedCountryCodes, shippingAddressParams.allowedCountryCodes)) {
            return false;
        }
        return true;
    }

    /**
     * Adds 0 for either field when it is null. For the defaults, FALSE hashes to 1237 and the
     * empty list to 1, giving 1237*31 + 1 = 38348.
     */
    @Override
    public final int hashCode() {
        Boolean phoneNumberRequired = this.phoneNumberRequired;
        int countryCodesHash = 0;
        int hash = (phoneNumberRequired == null ? 0 : phoneNumberRequired.hashCode()) * 31;
        ArrayList countryCodes = this.allowedCountryCodes;
        if (countryCodes != null) {
            countryCodesHash = countryCodes.hashCode();
        }
        return hash + countryCodesHash;
    }

    /**
     * Prints allowedCountryCodes under the label countryCodes.
     */
    @Override
    public final String toString() {
        Boolean phoneNumberRequired = this.phoneNumberRequired;
        ArrayList countryCodes = this.allowedCountryCodes;
        StringBuilder sb2 = new StringBuilder("ShippingAddressParams(phoneNumberRequired=");
        sb2.append(phoneNumberRequired);
        sb2.append(", countryCodes=");
        sb2.append(countryCodes);
        sb2.append(")");
        return sb2.toString();
    }
}
