package com.melnerio.model;

/**
 * Request body of the server's method calls: the method name and its parameters, which the server
 * reads by position when they are a list or an array, or by name when they are an object.
 */
public class RequestGeneral {

    private String method;
    /**
     * params is an Object, so one class can carry a list, an array or an object with named fields.
     */
    private Object params;

    public RequestGeneral(String method, Object params) {
        this.method = method;
        this.params = params;
    }
}
