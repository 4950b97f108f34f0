/*
 * Pairs one billing ProductDetails with a mutable selected flag and gives the pair value equality
 * over both fields. Because selected is not final and feeds hashCode, toggling it changes the
 * hash, so an instance must not be flipped while it sits in a hash-based set or map.
 */
package com.melnerio.model;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceProduct {

    public final ProductDetails productDetails;
    public boolean selected;

    public VoiceProduct(ProductDetails productDetails, boolean selected) {
        // Fails fast with Kotlin's null-parameter exception, so hashCode and toString can
        // dereference productDetails without checks.
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.selected = selected;
    }

    @Override
    public final int hashCode() {
        // Hashes only the product's json, while equals compares whole ProductDetails objects; keep
        // the two consistent if either changes. 1231/1237 match Boolean.hashCode for true/false.
        return (this.productDetails.hashCode() * 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceProduct)) {
            return false;
        }
        VoiceProduct voiceProduct = (VoiceProduct) obj;
        if (Intrinsics.areEqual(this.productDetails, voiceProduct.productDetails)) {
            return this.selected == voiceProduct.selected;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "VoiceProduct(productDetails=" + this.productDetails + ", selected=" + this.selected + ")";
    }
}
