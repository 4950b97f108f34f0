/*
 * Parses a JSON string into a BillingInfo, using a new Gson instance on each call.
 */
package com.melnerio.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class BillingConverter {

    public static BillingInfo fromJsonToBilling(String jsonString) {
        // The anonymous TypeToken subclass captures the BillingInfo type, which is passed to Gson.
        TypeToken<BillingInfo> typeToken = new TypeToken<BillingInfo>() { };
        return new Gson().fromJson(jsonString, typeToken.getType());
    }
}
