/*
 * Holds one room id, which is set by the constructor and can be replaced through setRoomId.
 */
package com.jalmeto.mersal.events;

public class UnRegisterListner {
    String RoomId;

    public UnRegisterListner(String RoomId) {
        this.RoomId = RoomId;

    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }
}
