/*
 * Holds the outcome of adding pinless numbers: a status, an optional error message, the resulting
 * numbers and a validity in hours.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

public class ResultAddPinlessNumber {

    @SerializedName("status")
    private String status;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("pinless_numbers")
    private String[] pinlessNumbers;
    @SerializedName("validity_hours")
    private int validityHours;

    /**
     * The constructor marks the result "successful" and stores the array reference given;
     * errorMessage stays null and validityHours stays 0 until their setters run, so a caller
     * reporting validity must call setValidityHours afterwards.
     */
    public ResultAddPinlessNumber (String[] pinlessNumbers) {
        setStatus("successful");
        setPinlessNumbers(pinlessNumbers);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String[] getPinlessNumbers() {
        return pinlessNumbers;
    }

    public void setPinlessNumbers(String[] pinlessNumbers) {
        this.pinlessNumbers = pinlessNumbers;
    }

    public int getValidityHours() {
        return validityHours;
    }

    public void setValidityHours(int validityHours) {
        this.validityHours = validityHours;
    }
}
