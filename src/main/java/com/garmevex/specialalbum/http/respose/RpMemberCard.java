/*
 * Only getters, so the fields are filled from outside. The granted space is reached through
 * getAttach(), which stays null unless an attach object was filled in.
 */
package com.garmevex.specialalbum.http.respose;

/**
 * A VIP member card; attach.give_storage_size is the space (bytes) it comes with.
 */
public class RpMemberCard {

    private int id;

    private String title;

    /**
     * Both prices are strings, so any arithmetic on them needs parsing first.
     */
    private String dayPrice;

    private String priceOld;

    private Attach attach;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public Attach getAttach() {
        return attach;
    }

    public static class Attach {

        /**
         * A long, because a byte count can pass the int limit of about 2 GB.
         */
        private long give_storage_size;

        public long getGive_storage_size() {
            return give_storage_size;
        }
    }
}
