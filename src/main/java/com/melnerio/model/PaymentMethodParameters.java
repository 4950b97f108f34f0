/*
 * Carries payment method parameters for Gson: allowed auth methods, allowed card networks, a
 * billing-address-required flag and a nested BillingAddressParameters. Field initializers supply
 * two empty lists, FALSE, and a BillingAddressParameters built with its int constructor. Both
 * constructors leave those defaults in place. No accessors are declared, so the class itself reads
 * the fields only in equals, hashCode and toString.
 */
package com.melnerio.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentMethodParameters {

    @SerializedName("allowedAuthMethods")
    private ArrayList<String> allowedAuthMethods = new ArrayList();

    @SerializedName("allowedCardNetworks")
    private ArrayList<String> allowedCardNetworks = new ArrayList();

    @SerializedName("billingAddressRequired")
    private Boolean billingAddressRequired = Boolean.FALSE;

    @SerializedName("billingAddressParameters")
    private BillingAddressParameters billingAddressParameters = new BillingAddressParameters(0);

    public PaymentMethodParameters() {
        this(0);
    }

    public PaymentMethodParameters(int i) {

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodParameters)) {
            return false;
        }
        PaymentMethodParameters parameters = (PaymentMethodParameters) obj;
        if (!Intrinsics.areEqual(this.allowedAuthMethods, parameters.allowedAuthMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedCardNetworks, parameters.allowedCardNetworks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddressRequired, parameters.billingAddressRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingAddressParameters, parameters.billingAddressParameters)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the two lists without a null check, while the Boolean and the nested parameters fall
     * back to 0 when null. For the defaults, both empty lists hash to 1, so (1 + 1*31)*31 = 992.
     * Adding 1237 for FALSE gives 2229, and 2229*31 is 69099. The BillingAddressParameters hash is
     * added to that.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.allowedAuthMethods.hashCode();
        int hashCode2 = this.allowedCardNetworks.hashCode();
        Boolean required = this.billingAddressRequired;
        int parametersHash = 0;
        int result = (((hashCode2 + (hashCode * 31)) * 31) + (required == null ? 0 : required.hashCode())) * 31;
        BillingAddressParameters billingAddressParameters = this.billingAddressParameters;
        if (billingAddressParameters != null) {
            parametersHash = billingAddressParameters.hashCode();
        }
        return result + parametersHash;
    }

    @Override
    public final String toString() {
        ArrayList allowedAuthMethods = this.allowedAuthMethods;
        ArrayList allowedCardNetworks = this.allowedCardNetworks;
        Boolean billingAddressRequired = this.billingAddressRequired;
        BillingAddressParameters addressParameters = this.billingAddressParameters;
        StringBuilder sb2 = new StringBuilder("PaymentMethodParameters(allowedAuthMethods=");
        sb2.append(allowedAuthMethods);
        sb2.append(", allowedCardNetworks=");
        sb2.append(allowedCardNetworks);
        sb2.append(", billingAddressRequired=");
        sb2.append(billingAddressRequired);
        sb2.append(", billingAddressParameters=");
        sb2.append(addressParameters);
        sb2.append(")");
        return sb2.toString();
    }
}
