package com.garmevex.specialalbum.http.respose;

/**
 * A pay type; wayCode is what a pay order sends as payType.
 */
public class RpPayType {

    private String name;

    private String logo;

    private String wayCode;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getWayCode() {
        return wayCode;
    }
}
