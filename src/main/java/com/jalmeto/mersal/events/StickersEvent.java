/*
 * Records a sticker code together with the room id, sender name, role id and sender id it came
 * with. All five are strings taken in that order, so arguments passed out of order still compile
 * and silently swap values.
 */
package com.jalmeto.mersal.events;

public class StickersEvent {
    String RoomId,SenderName,Code,RoleId,SenderId;

    public StickersEvent(String roomId, String SenderName, String code,String  RoleId,String  SenderId) {
        RoomId = roomId;
        this.SenderName = SenderName;
        Code = code;
        this.RoleId = RoleId;
        this.SenderId = SenderId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getCode() {
        return Code;
    }

    public String getRoleId() {
        return RoleId;
    }

    public String getSenderId() {
        return SenderId;
    }
}
