/*
 * Wraps the array of pinless numbers under key pinless_numbers; the constructor stores the given
 * array reference, and a null argument leaves the field null.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultGetPinlessNumbers {

    @SerializedName("pinless_numbers")
    private String[] pinlessNumbers;

    public ResultGetPinlessNumbers(String[] pinlessNumbers) {
        this.setPinlessNumbers(pinlessNumbers);
    }

    public String[] getPinlessNumbers() {
        return pinlessNumbers;
    }

    public void setPinlessNumbers(String[] pinlessNumbers) {
        this.pinlessNumbers = pinlessNumbers;
    }
}
