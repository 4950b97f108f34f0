/*
 * Holds a payment gateway name and its merchant id, keyed gateway and gatewayMerchantId in JSON.
 * Both fields start null, so equals, hashCode and toString handle null for each of them.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TokenizationParams {


    @SerializedName("gateway")
    private String gateway;

    @SerializedName("gatewayMerchantId")
    private String merchantId;

    public TokenizationParams() {
        this(0);
    }

    @Override
    public final String toString() {
        String gateway = this.gateway;
        String merchantId = this.merchantId;
        StringBuilder sb2 = new StringBuilder("TokenizationParams(gateway=");
        sb2.append(gateway);
        sb2.append(", merchantId=");
        sb2.append(merchantId);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Sets both fields to null explicitly, the same value they would hold by default.
     */
    public TokenizationParams(int i) {
        this.gateway = null;
        this.merchantId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenizationParams)) {
            return false;
        }
        TokenizationParams tokenizationParams = (TokenizationParams) obj;
        if (!Intrinsics.areEqual(this.gateway, tokenizationParams.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, tokenizationParams.merchantId)) {
            return false;
        }
        return true;
    }

    /**
     * Counts null fields as 0, so a default instance hashes to 0. With gateway "g" (hash 103) and
     * no merchant id, the result is 103*31 = 3193.
     */
    @Override
    public final int hashCode() {
        String gateway = this.gateway;
        int merchantIdHash = 0;
        int hash = (gateway == null ? 0 : gateway.hashCode()) * 31;
        String merchantId = this.merchantId;
        if (merchantId != null) {
            merchantIdHash = merchantId.hashCode();
        }
        return hash + merchantIdHash;
    }
}
