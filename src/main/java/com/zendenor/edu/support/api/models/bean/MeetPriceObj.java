/*
 * Holds a single price as text, with no parsing or formatting.
 */
package com.zendenor.edu.support.api.models.bean;

public class MeetPriceObj extends BaseObj{
    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
