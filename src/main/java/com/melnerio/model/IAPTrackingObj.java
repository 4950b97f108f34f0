/*
 * Immutable record of in-app purchase tracking values: a user id, Boolean progress flags and Long
 * markers, with value-based equals, hashCode and toString. Both constructors assign the same fixed
 * values, so with the constructors shown, any two instances compare equal and share one hash code.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

public final class IAPTrackingObj {

    public final String userId;
    public final Boolean iapActivityStarted;
    public final Long timeIapStarted;
    public final Long biAccessed;
    public final Long biCompleted;
    public final Boolean purchaseCompletedGoogle;
    public final Boolean purchaseCompletedKc;

    public IAPTrackingObj() {
        // Delegates to the int constructor, which ignores its argument.
        this(0);
    }

    public IAPTrackingObj(int i) {
        this.userId = "user";
        this.iapActivityStarted = Boolean.FALSE;
        // All three Long markers start at -1L.
        this.timeIapStarted = -1L;
        this.biAccessed = -1L;
        this.biCompleted = -1L;
        // Each Boolean copies the field assigned on the line before, so purchaseCompletedGoogle
        // and purchaseCompletedKc both end up FALSE, the same as iapActivityStarted.
        this.purchaseCompletedGoogle = this.iapActivityStarted;
        this.purchaseCompletedKc = this.purchaseCompletedGoogle;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IAPTrackingObj)) return false;
        IAPTrackingObj other = (IAPTrackingObj) o;
        // Compares all seven fields with the null-safe Intrinsics.areEqual, short-circuiting at
        // the first difference.
        return Intrinsics.areEqual(userId, other.userId) && Intrinsics.areEqual(iapActivityStarted, other.iapActivityStarted) && Intrinsics.areEqual(timeIapStarted, other.timeIapStarted) && Intrinsics.areEqual(biAccessed, other.biAccessed) && Intrinsics.areEqual(biCompleted, other.biCompleted) && Intrinsics.areEqual(purchaseCompletedGoogle, other.purchaseCompletedGoogle) && Intrinsics.areEqual(purchaseCompletedKc, other.purchaseCompletedKc);
    }

    public int hashCode() {
        // Example: Boolean.FALSE hashes to 1237, and -1L hashes to 0 because Long folds its two
        // 32-bit halves with XOR and all-ones XOR all-ones is zero.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (iapActivityStarted != null ? iapActivityStarted.hashCode() : 0);
        result = 31 * result + (timeIapStarted != null ? timeIapStarted.hashCode() : 0);
        result = 31 * result + (biAccessed != null ? biAccessed.hashCode() : 0);
        result = 31 * result + (biCompleted != null ? biCompleted.hashCode() : 0);
        result = 31 * result + (purchaseCompletedGoogle != null ? purchaseCompletedGoogle.hashCode() : 0);
        result = 31 * result + (purchaseCompletedKc != null ? purchaseCompletedKc.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Labels such as userID, BIAccessed and BICompleted differ from the field names, which
        // matters to anything that parses this text.
        return "IAPTrackingObj(userID=" + userId + ", iapActivityStarted=" + iapActivityStarted + ", timeIapStarted=" + timeIapStarted + ", BIAccessed=" + biAccessed + ", BICompleted=" + biCompleted + ", purchaseCompletedGoogle=" + purchaseCompletedGoogle + ", purchaseCompletedKc=" + purchaseCompletedKc + ")";
    }
}
