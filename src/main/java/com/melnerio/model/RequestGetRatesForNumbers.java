/*
 * Carries a token and a list of numbers for a rates lookup; the constructor stores the caller's
 * list reference itself, so later changes to that list show up when Gson serializes this object.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetRatesForNumbers {

    @SerializedName("token")
    private String token;
    private List<String> numbers;

    public RequestGetRatesForNumbers(String token, List<String> numbers) {
        this.setToken(token);
        this.setNumbers(numbers);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }
}
