/*
 * Holds one ban as four strings: two names to show and two ids. The constructor's argument order
 * (username, room, user_id, room_id) must match its callers, such as UserBannedActivity.
 */
package com.jalmeto.mersal.Model;

/**
 * A user banned from a room: the user and the room.
 */
public class ContactsModel {
    String username;
    String room;
    String user_id;
    String room_id;

    public ContactsModel(String username, String room, String user_id, String room_id) {
        this.username = username;
        this.room = room;
        this.user_id = user_id;
        this.room_id = room_id;
    }

    public String getUsername() {
        return username;
    }

    public String getRoom() {
        return room;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRoom_id() {
        return room_id;
    }
}
