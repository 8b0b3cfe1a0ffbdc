/*
 * Pairs a gift name with a count, both stored as strings in public fields set by the constructor.
 */
package com.jalmeto.mersal.Model;

public class UserGifts {
    public String count;
    public String gift_name;

    public UserGifts(String count, String gift_name) {
        this.count = count;
        this.gift_name = gift_name;
    }

    public String getCount() {
        return count;
    }

    public String getGift_name() {
        return gift_name;
    }
}
