package com.jalmeto.mersal.Model;

import android.support.v4.app.Fragment;

/**
 * One page of the room pager: the room's chat fragment with the room's id, name, the user's role
 * in it and its welcome message.
 */
public class Model {
    String id;
    String title;
    /**
     * The instance is stored here and returned as is, so the pager gets the same fragment for this
     * page.
     */
    Fragment fragment;
    String room_id;
    String room_name;
    /**
     * Kept as the text received; it is not parsed here.
     */
    String roleId;
    String welcome_msg;

    public Model(String id, String title, Fragment fragment, String room_id, String room_name, String roleId, String welcome_msg) {
        this.id = id;
        this.title = title;
        this.fragment = fragment;
        this.room_id = room_id;
        this.room_name = room_name;
        this.roleId = roleId;
        this.welcome_msg = welcome_msg;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getWelcome_msg() {
        return welcome_msg;
    }
}
