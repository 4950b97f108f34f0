/*
 * Records a purchase token together with the context it was captured in: product, customer, store,
 * app version, billing details, session token and when it was saved. Only wasSentToServer and
 * setToServerTime are non-final, so they are the only fields that can change after construction.
 * equals and hashCode cover all ten fields, including those two. An instance held in a hash-based
 * collection must therefore be removed before either of them is updated and reinserted afterwards,
 * or lookups will miss it.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTokenObject {

    public final String appVersion;

    public final BillingInfo billingInfo;

    public final String customerId;

    /**
     * Mutable and part of equals and hashCode, so assigning it changes this object's hash.
     */
    public Long setToServerTime;

    public final String storeId;

    public final String sessionToken;

    public final String purchaseToken;

    public final String productId;

    public final Long timeSaved;

    /**
     * A Boolean wrapper, so null is a third state distinct from false, and equals and hashCode
     * treat it as its own value.
     */
    public Boolean wasSentToServer;

    /**
     * Stores every argument as given; only purchaseToken is required, and all other arguments may
     * be null.
     */
    public PurchaseTokenObject(String purchaseToken, String productId, Long timeSaved, Boolean wasSentToServer,
            Long setToServerTime, String customerId, String storeId, String appVersion, BillingInfo billingInfo,
            String sessionToken) {
        // Throws on null, which lets hashCode call purchaseToken.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.timeSaved = timeSaved;
        this.wasSentToServer = wasSentToServer;
        this.setToServerTime = setToServerTime;
        this.customerId = customerId;
        this.storeId = storeId;
        this.appVersion = appVersion;
        this.billingInfo = billingInfo;
        this.sessionToken = sessionToken;
    }

    /**
     * Prints all ten fields in constructor order.
     */
    @Override
    public final String toString() {
        String purchaseToken = this.purchaseToken;
        String productId = this.productId;
        Long timeSaved = this.timeSaved;
        Boolean wasSentToServer = this.wasSentToServer;
        Long setToServerTime = this.setToServerTime;
        String customerId = this.customerId;
        String storeId = this.storeId;
        String appVersion = this.appVersion;
        BillingInfo billingInfo = this.billingInfo;
        String sessionToken = this.sessionToken;
        StringBuilder sb2 = new StringBuilder("PurchaseTokenObject(purchaseToken=");
        sb2.append(purchaseToken);
        sb2.append(", productId=");
        sb2.append(productId);
        sb2.append(", timeSaved=");
        sb2.append(timeSaved);
        sb2.append(", wasSentToServer=");
        sb2.append(wasSentToServer);
        sb2.append(", setToServerTime=");
        sb2.append(setToServerTime);
        sb2.append(", customerId=");
        sb2.append(customerId);
        sb2.append(", storeId=");
        sb2.append(storeId);
        sb2.append(", appVersion=");
        sb2.append(appVersion);
        sb2.append(", billingInfo=");
        sb2.append(billingInfo);
        sb2.append(", sessionToken=");
        sb2.append(sessionToken);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseTokenObject)) {
            return false;
        }
        PurchaseTokenObject purchaseTokenObject = (PurchaseTokenObject) obj;
        if (!Intrinsics.areEqual(this.purchaseToken, purchaseTokenObject.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, purchaseTokenObject.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeSaved, purchaseTokenObject.timeSaved)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wasSentToServer, purchaseTokenObject.wasSentToServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setToServerTime, purchaseTokenObject.setToServerTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, purchaseTokenObject.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, purchaseTokenObject.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, purchaseTokenObject.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingInfo, purchaseTokenObject.billingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionToken, purchaseTokenObject.sessionToken)) {
            return false;
        }
        return true;
    }

    /**
     * Folds hash*31 + field in constructor order, using 0 for each null field after purchaseToken.
     * Example: token "a" (hash 97) with every other field null gives 97 times 31 to the ninth
     * power, wrapped in int arithmetic. The last field, sessionToken, is added without a further
     * multiply.
     */
    @Override
    public final int hashCode() {
        int hash = this.purchaseToken.hashCode() * 31;
        String productId = this.productId;
        hash = (hash + (productId == null ? 0 : productId.hashCode())) * 31;
        Long timeSaved = this.timeSaved;
        hash = (hash + (timeSaved == null ? 0 : timeSaved.hashCode())) * 31;
        Boolean wasSentToServer = this.wasSentToServer;
        hash = (hash + (wasSentToServer == null ? 0 : wasSentToServer.hashCode())) * 31;
        Long setToServerTime = this.setToServerTime;
        hash = (hash + (setToServerTime == null ? 0 : setToServerTime.hashCode())) * 31;
        String customerId = this.customerId;
        hash = (hash + (customerId == null ? 0 : customerId.hashCode())) * 31;
        String storeId = this.storeId;
        hash = (hash + (storeId == null ? 0 : storeId.hashCode())) * 31;
        String appVersion = this.appVersion;
        hash = (hash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        BillingInfo billingInfo = this.billingInfo;
        hash = (hash + (billingInfo == null ? 0 : billingInfo.hashCode())) * 31;
        String sessionToken = this.sessionToken;
        return hash + (sessionToken != null ? sessionToken.hashCode() : 0);
    }
}
