/*
 * Holds one order line: name, code, destination and price.
 */
package com.melnerio.model;

public class OrderItem {

    /**
     * The defaults of empty strings and 0.0 keep every getter non-null until a setter is given
     * null. Price is a boxed Double, so it can hold null.
     */
    private String Name = "";
    private String Code = "";
    private String Destination = "";
    private Double Price = 0.0;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }
}
