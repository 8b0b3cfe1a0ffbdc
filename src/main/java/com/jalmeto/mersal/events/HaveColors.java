/*
 * Carries a single room id, which setRoomId can replace after construction.
 */
package com.jalmeto.mersal.events;

public class HaveColors {
    String RoomId;

    public HaveColors(String RoomId) {
        this.RoomId = RoomId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }
}
