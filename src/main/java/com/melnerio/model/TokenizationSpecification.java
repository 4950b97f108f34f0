/*
 * Pairs a tokenization type with a nested TokenizationParams, keyed type and parameters in JSON.
 * Construction leaves the type null but always creates an empty TokenizationParams. A fresh
 * specification therefore already holds a parameters object whose own fields are null.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TokenizationSpecification {

    @SerializedName("type")
    private String paymentType;

    @SerializedName("parameters")
    private TokenizationParams parameters;

    public TokenizationSpecification() {
        this(0);
    }

    public TokenizationSpecification(int i) {
        this.paymentType = null;
        this.parameters = new TokenizationParams(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenizationSpecification)) {
            return false;
        }
        TokenizationSpecification tokenizationSpecification = (TokenizationSpecification) obj;
        if (!Intrinsics.areEqual(this.paymentType, tokenizationSpecification.paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, tokenizationSpecification.parameters)) {
            return false;
        }
        return true;
    }

    /**
     * For a default instance, the null type gives 0 and the nested default TokenizationParams also
     * hashes to 0, so the result is 0. Specifications with equal nested params hash alike because
     * this delegates to TokenizationParams.hashCode.
     */
    @Override
    public final int hashCode() {
        String paymentType = this.paymentType;
        int parametersHash = 0;
        int hash = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        TokenizationParams tokenizationParams = this.parameters;
        if (tokenizationParams != null) {
            parametersHash = tokenizationParams.hashCode();
        }
        return hash + parametersHash;
    }

    /**
     * Prints parameters through TokenizationParams.toString under the label params.
     */
    @Override
    public final String toString() {
        String paymentType = this.paymentType;
        return "TokenizationSpecification(paymentType=" + paymentType + ", params=" + this.parameters + ")";
    }
}
