/*
 * Holds one group-chat message as strings: the sender's id, name, role, photo and colour, plus the
 * message text and its date. The two constructors differ only in the two style fields. The
 * seven-argument form fills them with "0" itself, while the nine-argument form takes them from the
 * caller. admin_style has no setter, so it is fixed once built.
 */
package com.jalmeto.mersal.Model;

public class GroupModel {
    private String senderid;
    private String msg;
    private String sender_name;
    private String role;
    /**
     * The date is kept as the text it was given; nothing here parses or validates it.
     */
    private String msg_date;
    private String color;
    private String photo;
    private String activate_rainbow;
    private String admin_style;

    public GroupModel(String senderid, String msg, String sender_name, String role, String msg_date, String color,String photo) {
        this.senderid = senderid;
        this.msg = msg;
        this.sender_name = sender_name;
        this.role = role;
        this.msg_date = msg_date;
        this.color = color;
        this.photo = photo;
        // Defaults to the string "0" rather than null. Readers can compare these two fields
        // without a null check when this constructor was used.
        this.activate_rainbow = "0";
        this.admin_style  ="0";
    }

    /**
     * Passes activate_rainbow and admin_style through unchecked, so a null given here reaches
     * every reader.
     */
    public GroupModel(String senderid, String msg, String sender_name, String role, String msg_date, String color,String photo,String activate_rainbow,String admin_style) {
        this.senderid = senderid;
        this.msg = msg;
        this.sender_name = sender_name;
        this.role = role;
        this.msg_date = msg_date;
        this.color = color;
        this.photo = photo;
        this.activate_rainbow = activate_rainbow;
        this.admin_style = admin_style;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSenderid() {
        return senderid;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMsg_date() {
        return msg_date;
    }

    public void setMsg_date(String msg_date) {
        this.msg_date = msg_date;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getActivate_rainbow() {
        return activate_rainbow;
    }

    public void setActivate_rainbow(String activate_rainbow) {
        this.activate_rainbow = activate_rainbow;
    }

    public String getAdmin_style() {
        return admin_style;
    }
}
