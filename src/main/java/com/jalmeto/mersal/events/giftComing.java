/*
 * Records one gift: sender and receiver names, room id, receiver id, gift URL and gift name. All
 * six are strings taken by the constructor in that order, so arguments passed out of order compile
 * and silently misplace values. Only getters are exposed, so nothing changes after construction.
 */
package com.jalmeto.mersal.events;

public class giftComing {
    String SenderName, ReciverName, RoomId, ReciverId, GiftUrl, GiftName;

    public giftComing(String senderName, String reciverName, String roomId, String reciverId, String giftUrl, String giftName) {
        SenderName = senderName;
        ReciverName = reciverName;
        RoomId = roomId;
        ReciverId = reciverId;
        GiftUrl = giftUrl;
        GiftName = giftName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getReciverName() {
        return ReciverName;
    }

    public String getRoomId() {
        return RoomId;
    }

    public String getReciverId() {
        return ReciverId;
    }

    public String getGiftUrl() {
        return GiftUrl;
    }

    public String getGiftName() {
        return GiftName;
    }
}
