/*
 * Keeps the subscription list as one JSON array string under subscriptions_list, in the private
 * "subscriptions" preferences file. Saving overwrites the whole list, reading turns a missing
 * value into an empty list, and deleting clears the whole file.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnerio.model.Subscription;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stores the customer's plans and balance as JSON in the "subscriptions" preferences.
 */
public class ManageSubscriptions {

    public ManageSubscriptions() {
    }

    public void saveSubscriptions(Subscription[] subscriptions, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("subscriptions", 0);
        // apply writes in the background; a read right after still sees the new value through the
        // same preferences object.
        prefs.edit().putString("subscriptions_list", new Gson().toJson(subscriptions)).apply();
    }

    /**
     * Returns an empty list when nothing is stored.
     */
    public ArrayList<Subscription> getSubscriptions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("subscriptions", 0);
        // With nothing stored, the default "" makes Gson return null rather than throw.
        Subscription[] subscriptions = new Gson().fromJson(prefs.getString("subscriptions_list", ""), Subscription[].class);
        if (subscriptions == null) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList so callers can add or remove entries.
        return new ArrayList<>(Arrays.asList(subscriptions));
    }

    public void deleteSubscriptions(Context context) {
        context.getSharedPreferences("subscriptions", 0).edit().clear().apply();
    }
}
