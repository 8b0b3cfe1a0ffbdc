/*
 * Pairs a ChatMessage with a caller id string. Both values are set in the constructor, and either
 * can be replaced later through its setter.
 */
package com.jalmeto.mersal.events;

import com.jalmeto.mersal.Model.ChatMessage;

public class PrivateMessageRecive {
    ChatMessage chatMessage;

    String CallerId;

    public PrivateMessageRecive(ChatMessage chatMessage,String callerId) {
        this.chatMessage = chatMessage;
        CallerId = callerId;

    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public String getCallerId() {
        return CallerId;
    }

    public void setCallerId(String callerId) {
        CallerId = callerId;
    }
}
