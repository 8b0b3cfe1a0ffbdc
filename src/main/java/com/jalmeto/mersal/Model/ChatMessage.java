/*
 * Holds one chat message for display: sender id and name, text, a left flag, and optional colour,
 * photo and style strings. Four constructors fill different subsets of these, and any field a
 * constructor skips stays null. UserPhoto, ActiveRainbow and AdminStyle have getters but no
 * setters, so they are fixed at construction.
 */
package com.jalmeto.mersal.Model;

public class ChatMessage {

    private String sender_id;
    private String user_name;
    private String message;
    /**
     * Only stored and returned here; what true or false means is decided by callers.
     */
    private boolean left;
    private String color;
    private String MessageColor,UserPhoto;
    private String ActiveRainbow;
    private String AdminStyle;

    /**
     * ActiveRainbow and AdminStyle stay null with this form. GroupModel is different: it fills its
     * matching fields with "0".
     */
    public ChatMessage(String sender_id,String user_name, String message, boolean left, String color, String MessageColor,String UserPhoto) {
        this.user_name = user_name;
        this.message = message;
        this.sender_id = sender_id;
        this.left = left;
        this.color = color;
        this.MessageColor = MessageColor;
        this.UserPhoto = UserPhoto;
    }

    public ChatMessage(String sender_id,String user_name, String message, boolean left, String color, String MessageColor,String UserPhoto,String ActiveRainbow,String AdminStyle) {
        this.user_name = user_name;
        this.message = message;
        this.sender_id = sender_id;
        this.left = left;
        this.color = color;
        this.MessageColor = MessageColor;
        this.UserPhoto = UserPhoto;
        this.ActiveRainbow = ActiveRainbow;
        this.AdminStyle = AdminStyle;
    }

    /**
     * Leaves MessageColor, ActiveRainbow and AdminStyle null.
     */
    public ChatMessage(String sender_id,String user_name, String message, boolean left, String color,String UserPhoto) {
        this.user_name = user_name;
        this.message = message;
        this.sender_id = sender_id;
        this.left = left;
        this.color = color;
        this.UserPhoto = UserPhoto;
    }

    /**
     * Takes only sender, name, text and side; colour, message colour, photo and both style fields
     * keep their defaults.
     */
    public ChatMessage(String sender_id,String user_name, String message, boolean left) {
        this.user_name = user_name;
        this.message = message;
        this.sender_id = sender_id;
        this.left = left;
        this.color = color;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Returns null unless the nine-argument constructor was used.
     */
    public String getActiveRainbow() {
        return ActiveRainbow;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMessageColor() {
        return MessageColor;
    }

    public void setMessageColor(String messageColor) {
        this.MessageColor = messageColor;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public String getAdminStyle() {
        return AdminStyle;
    }
}
