/*
 * Pairs a product code with a product id, keyed code and id in JSON. With no constructor declared,
 * both fields start null until deserialization sets them, and only the code has a getter.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductCodeAndId {

    @SerializedName("code")
    private String productCode;

    @SerializedName("id")
    private String productId;

    public final String getProductCode() {
        return this.productCode;
    }

    @Override
    public final String toString() {
        String productCode_str = productCode;
        String productId_str = productId;
        StringBuilder sb2 = new StringBuilder("ProductCodeAndId(productCode=");
        sb2.append(productCode_str);
        sb2.append(", productId=");
        sb2.append(productId_str);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCodeAndId)) {
            return false;
        }
        ProductCodeAndId productCodeAndId = (ProductCodeAndId) obj;
        if (!Intrinsics.areEqual(this.productCode, productCodeAndId.productCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, productCodeAndId.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes id.hashCode() + code.hashCode()*31. Unlike equals, which accepts nulls through
        // Intrinsics.areEqual, this dereferences both fields, so hashing throws
        // NullPointerException unless both are present.
        return productId.hashCode() + (productCode.hashCode() * 31);
    }
}
