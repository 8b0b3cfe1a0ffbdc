package com.jalmeto.mersal.events;

import com.jalmeto.mersal.Model.ChatMessage;

/**
 * Event pairing a received public ChatMessage with the id of the room it belongs to.
 */
public class PublicMessageRecive {
    ChatMessage chatMessage;

    String roomId;

    /**
     * Both values are stored as given, without null checks; getChatMessage returns the same
     * instance.
     */
    public PublicMessageRecive(ChatMessage chatMessage, String roomId) {
        this.chatMessage = chatMessage;
        this.roomId = roomId;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public String getRoomId() {
        return roomId;
    }
}
