package com.melnerio.model;

import java.util.ArrayList;

/**
 * Countries with their states, as built by ResultCountryAndStateDeserializer.
 */
public final class ResultCountryAndStates {

    /**
     * This field is public and mutable, and it stays null until the deserializer assigns it.
     */
    public ArrayList<CountryData> countries;
}
