/*
 * Read-only holder with no setters. Its id, title and two prices are filled from outside, and the
 * prices are strings, not numbers.
 */
package com.garmevex.specialalbum.http.respose;

/**
 * A cloud memory product.
 */
public class RpMemoryCard {

    private int id;

    private String title;

    private String price;

    private String priceOld;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceOld() {
        return priceOld;
    }
}
