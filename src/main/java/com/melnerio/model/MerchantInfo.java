/*
 * Holds a merchant name string for Gson, and is compared, hashed and printed by that single value.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantInfo {

    @SerializedName("merchantName")
    private String merchantName = null;

    @Override
    public String toString() {
        return "MerchantInfo(merchantName=" + merchantName + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantInfo)) return false;

        MerchantInfo that = (MerchantInfo) o;

        return Intrinsics.areEqual(merchantName, that.merchantName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which matches equals, where two null names compare equal.
        return merchantName != null ? merchantName.hashCode() : 0;
    }
}
