package com.melnerio.model;

import billing.ProductInfo;

import runtime.KotlinRuntime;

/**
 * Pairs a billing product with whether it is currently selected in the list; selected is mutable
 * so the flag can change without replacing the product.
 */
public final class VoiceProduct {

    public final ProductInfo productDetails;
    public boolean selected;

    public VoiceProduct(ProductInfo productDetails, boolean selected) {
        KotlinRuntime.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
        this.selected = selected;
    }

    @Override
    public final int hashCode() {
        // Hashes only the product's json, while equals compares whole ProductInfo objects; keep
        // the two consistent if either changes. 1231/1237 match Boolean.hashCode for true/false.
        return (this.productDetails.json.hashCode() * 31) + (this.selected ? 1231 : 1237);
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
        if (KotlinRuntime.areEqual(this.productDetails, voiceProduct.productDetails)) {
            return this.selected == voiceProduct.selected;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "VoiceProduct(productDetails=" + this.productDetails + ", selected=" + this.selected + ")";
    }
}
