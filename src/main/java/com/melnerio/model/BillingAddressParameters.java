/*
 * Holds a single billing address format string for Gson, and is compared, hashed and printed by
 * that value alone.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BillingAddressParameters {

    @SerializedName("format")
    private String format = null;

    public BillingAddressParameters() {
        // The int constructor ignores its argument, so format keeps its null initializer unless
        // Gson fills it.
        this(0);
    }

    @Override
    public String toString() {
        return "BillingAddressParameters(format=" + format + ")";
    }

    public BillingAddressParameters(int i) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingAddressParameters)) return false;

        BillingAddressParameters that = (BillingAddressParameters) o;

        return Intrinsics.areEqual(format, that.format);
    }

    @Override
    public int hashCode() {
        // A null format hashes to 0, which matches equals, where two null formats compare equal.
        return format != null ? format.hashCode() : 0;
    }
}
