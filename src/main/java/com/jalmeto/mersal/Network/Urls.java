/*
 * Holds the base endpoint, taken from the mersal.endpoint system property, plus the relative paths
 * that ServiceApi's POST annotations use.
 */
package com.jalmeto.mersal.Network;

public class Urls {
    public static final String ENDPOINT = System.getProperty("mersal.endpoint", "https://app-backend.example/");
    public static final String SEND_GIFT = "admin/service/send_gift";
    public static final String SEND_POINTS = "admin/service/send_points";
}
