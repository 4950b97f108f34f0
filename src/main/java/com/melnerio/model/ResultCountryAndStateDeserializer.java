/*
 * Turns a JSON object of countries into a ResultCountryAndStates. Each entry's value supplies a
 * CountryData name and code, plus a list of CountryStates built from its states array. As a Gson
 * JsonDeserializer, it is called by Gson with the element to parse. It builds the whole country
 * list first and assigns it to the result's countries field only at the end.
 */
package com.melnerio.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCountryAndStateDeserializer implements JsonDeserializer {
    // Each top-level key maps to a country object holding its name, code and an array of states.
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList countries = new ArrayList();
        // getAsJsonObject throws IllegalStateException if the root is not an object. The top-level
        // keys serve only to look up each entry and are not kept.
        JsonObject root = json.getAsJsonObject();
        Iterator it = root.keySet().iterator();
        while (it.hasNext()) {
            // A missing name or code key yields null from get, so the getAsString call on it
            // throws.
            JsonObject country = root.get((String) it.next()).getAsJsonObject();
            String name = country.get("name").getAsString();
            String code = country.get("code").getAsString();
            // A missing states key yields null, and getClass() then throws NullPointerException
            // before the instanceof check. A present value that is not an array throws the
            // IllegalStateException below.
            JsonElement statesElement = country.get("states");
            statesElement.getClass();
            if (!(statesElement instanceof JsonArray)) {
                throw new IllegalStateException("Not a JSON Array: " + statesElement);
            }
            ArrayList states = new ArrayList();
            // Example: states [{"name":"Ohio","code":"OH"}] adds one CountryStates("Ohio", "OH").
            // An empty array leaves the country with an empty list.
            for (JsonElement state : (JsonArray) statesElement) {
                String stateName = state.getAsJsonObject().get("name").getAsString();
                String stateCode = state.getAsJsonObject().get("code").getAsString();
                states.add(new CountryStates(stateName, stateCode));
            }
            countries.add(new CountryData(name, code, states));
        }
        ResultCountryAndStates resultCountryAndStates = new ResultCountryAndStates();
        resultCountryAndStates.countries = countries;
        return resultCountryAndStates;
    }
}
