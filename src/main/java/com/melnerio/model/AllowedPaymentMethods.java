/*
 * Holds one allowed payment method entry for Gson: a type string, its parameters object and its
 * tokenization specification, each bound to a JSON key by SerializedName. Equality, hashing and
 * text form are all based on these three values.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AllowedPaymentMethods {

    @SerializedName("type")
    private String type;

    @SerializedName("parameters")
    private PaymentMethodParameters parameters;

    @SerializedName("tokenizationSpecification")
    private TokenizationSpecification tokenizationSpecification;

    public AllowedPaymentMethods() {
        // Both nested objects are created through their int constructors, so a freshly constructed
        // instance has non-null parameters and tokenizationSpecification until Gson overwrites
        // them, while type starts as null.
        PaymentMethodParameters parameters = new PaymentMethodParameters(0);
        TokenizationSpecification tokenizationSpecification = new TokenizationSpecification(0);
        this.type = null;
        this.parameters = parameters;
        this.tokenizationSpecification = tokenizationSpecification;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllowedPaymentMethods)) return false;

        AllowedPaymentMethods that = (AllowedPaymentMethods) o;

        // Intrinsics.areEqual compares null safely, so two null types count as equal rather than
        // throwing.
        if (!Intrinsics.areEqual(type, that.type)) return false;
        if (!Intrinsics.areEqual(parameters, that.parameters)) return false;
        return Intrinsics.areEqual(tokenizationSpecification, that.tokenizationSpecification);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold with null counting as 0, which keeps hashCode
        // consistent with the null-safe equals above.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        result = 31 * result + (tokenizationSpecification != null ? tokenizationSpecification.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AllowedPaymentMethods(type=" + type + ", parameters=" + parameters + ", tokenizationSpec=" + tokenizationSpecification + ")";
    }
}
