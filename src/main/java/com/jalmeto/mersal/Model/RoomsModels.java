/*
 * Holds one room entry for a list: id, name, role id, star value, colour, block status, background
 * and four display flags. The six-argument constructor leaves background and all four flags null,
 * while the eleven-argument form sets them. image and num_of_users can be set only through
 * setters. The flags are boxed Booleans, so unboxing one that was never set throws
 * NullPointerException.
 */
package com.jalmeto.mersal.Model;

import android.support.v4.app.Fragment;

public class RoomsModels {
    private String id,room_name,image,role_id;
    /**
     * Package-private and not a constructor parameter; set only through setRoom.
     */
    Fragment room;
    String Star;
    private String color,blockstatus,background;
    /**
     * Boxed, so null is possible and means the flag was never given; only showRainbow has a
     * setter.
     */
    private Boolean showRainbow;
    private Boolean showPurble;
    private Boolean showGolden;
    private Boolean showAdminStyle;

    private String num_of_users;

    public String getNum_of_users() {
        return num_of_users;
    }

    public void setNum_of_users(String num_of_users) {
        this.num_of_users = num_of_users;
    }

    /**
     * background, image, num_of_users and all four flags stay null.
     */
    public RoomsModels(String id, String room_name, String role_id, String star, String color,String blockstatus) {
        this.id = id;
        this.room_name = room_name;
        this.role_id = role_id;
        this.Star = star;
        this.color = color;
        this.blockstatus = blockstatus;

    }

    /**
     * Each Boolean argument may be null and is stored exactly as given.
     */
    public RoomsModels(String id, String room_name, String role_id, String star, String color,String blockstatus,String background ,Boolean showRainbow,Boolean showPurble,Boolean showGolden,Boolean showAdminStyle) {
        this.id = id;
        this.room_name = room_name;
        this.role_id = role_id;
        this.Star = star;
        this.color = color;
        this.blockstatus = blockstatus;
        this.background =background;
        this.showRainbow = showRainbow;

        this.showPurble = showPurble;
        this.showGolden = showGolden;
        this.showAdminStyle =showAdminStyle;

    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String star) {
        Star = star;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Fragment getRoom() {
        return room;
    }

    public void setRoom(Fragment room) {
        this.room = room;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getBlockstatus() {
        return blockstatus;
    }

    public String getBackground() {
        return background;
    }

    /**
     * May return null; using the result directly in a condition unboxes it and throws on null.
     */
    public Boolean getShowRainbow() {
        return showRainbow;
    }

    public Boolean getShowPurble() {
        return showPurble;
    }

    public Boolean getShowGolden() {
        return showGolden;
    }

    public Boolean getShowAdminStyle() {
        return showAdminStyle;
    }

    public void setShowRainbow(Boolean showRainbow) {
        this.showRainbow = showRainbow;
    }
}
