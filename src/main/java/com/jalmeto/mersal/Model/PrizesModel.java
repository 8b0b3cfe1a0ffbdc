package com.jalmeto.mersal.Model;

/**
 * A gift of the catalogue: its id, name, image url and price in points.
 */
public class PrizesModel {
    String id;
    String name;
    String url;
    /**
     * The price is the text received; parse it before comparing it with a user's points.
     */
    String points;

    public PrizesModel(String id, String name, String url, String points) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.points = points;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPoints() {
        return points;
    }
}
