/*
 * Mutable pair of a room id and the user id stored as UserIdFired. The constructor takes the room
 * first, then that user id, and setters can replace either.
 */
package com.jalmeto.mersal.events;

public class TardEvent {
    String RoomId, UserIdFired;

    public TardEvent(String RoomId, String userIdFired) {
        this.RoomId = RoomId;
        UserIdFired = userIdFired;

    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getUserIdFired() {
        return UserIdFired;
    }

    public void setUserIdFired(String userIdFired) {
        UserIdFired = userIdFired;
    }
}
