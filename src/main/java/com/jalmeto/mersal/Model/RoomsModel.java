/*
 * Describes one chat room: ids, name, image, user count, role, block flag, welcome text, type,
 * status, close date, and optionally a Fragment. Several constructors fill different subsets and
 * leave the rest null or false. It is Parcelable, but only eight values cross a parcel: id,
 * room_name, num_of_users, image, role_id, Role, welcome_msg and block_user. The Fragment, the
 * colour list, Type, Statues and CloseDate are not written, so a copy rebuilt from a parcel has
 * them null.
 */
package com.jalmeto.mersal.Model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class RoomsModel implements Parcelable {
    private String id,room_name,image;
    /**
     * User count held as a string; it is not parsed here.
     */
    private String num_of_users;
    /**
     * Package-private and not parcelled; set only by the three-argument constructor or setRoom.
     */
    Fragment room;
    private String role_id;
    private String Role;
    private boolean block_user;
    private String welcome_msg;
    private String Type;
    private String Statues;
    private String CloseDate;



    private ArrayList<MyColor> myColors;

    public boolean isBlock_user() {
        return block_user;
    }
    public void setBlock_user(boolean block_user) {
        this.block_user = block_user;
    }
    public String getNum_of_users() {
        return num_of_users;
    }
    public void setNum_of_users(String num_of_users) {
        this.num_of_users = num_of_users;
    }
    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getWelcome_msg() {
        return welcome_msg;
    }

    public void setWelcome_msg(String welcome_msg) {
        this.welcome_msg = welcome_msg;
    }

    /**
     * Returns the same static CREATOR declared below.
     */
    public static Creator<RoomsModel> getCREATOR() {
        return CREATOR;
    }


    /**
     * Reads in exactly the order writeToParcel writes. Changing one side's order without the other
     * shifts every later value into the wrong field.
     */
    protected RoomsModel(Parcel in) {
        id = in.readString();
        room_name = in.readString();
        num_of_users = in.readString();
        image = in.readString();
        role_id = in.readString();
        Role = in.readString();
        welcome_msg = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        block_user = in.readByte() != 0;
    }

    public static final Creator<RoomsModel> CREATOR = new Creator<RoomsModel>() {
        @Override
        public RoomsModel createFromParcel(Parcel in) {
            return new RoomsModel(in);
        }

        @Override
        public RoomsModel[] newArray(int size) {
            return new RoomsModel[size];
        }
    };

    /**
     * num_of_users is the fourth parameter even though it comes after image; role_id and the
     * Fragment stay unset.
     */
    public RoomsModel(String id, String room_name, String image, String num_of_users, boolean block_user, String role, String welcome_msg,String Type,String Statues ,String CloseDate ) {
        this.id = id;
        this.room_name = room_name;
        this.image = image;
        this.block_user = block_user;
        this.num_of_users = num_of_users;
        this.Role = role;
        this.welcome_msg =welcome_msg;
        this.Type = Type;
        this.Statues =Statues;
        this.CloseDate = CloseDate;
    }

    /**
     * Fills id, name, role id, role and welcome text; num_of_users, image, Type, Statues and
     * CloseDate stay null, and block_user stays false.
     */
    public RoomsModel(String id, String room_name, String role_id, String role, String welcome_msg) {
        this.id = id;
        this.room_name = room_name;
        this.role_id = role_id;
        this.Role = role;
        this.myColors = myColors;
        this.welcome_msg =welcome_msg;
    }

    /**
     * Everything except id and room_name stays null, and block_user stays false.
     */
    public RoomsModel(String id, String room_name) {
        this.id = id;
        this.room_name = room_name;
    }

    public RoomsModel(String id, String room_name, Fragment room) {
        this.id = id;
        this.room_name = room_name;
        this.room = room;
    }

    public Fragment getRoom() {
        return room;
    }

    public void setRoom(Fragment room) {
        this.room = room;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRole() {
        return Role;
    }

    public String getCloseDate() {
        return CloseDate;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getType() {
        return Type;
    }

    public String getStatues() {
        return Statues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(room_name);
        parcel.writeString(num_of_users);
        parcel.writeString(image);
        parcel.writeString(role_id);
        parcel.writeString(Role);
        parcel.writeString(welcome_msg);
        // The flag is stored as a byte, 1 for true and 0 for false, and read back by comparing it
        // with 0.
        parcel.writeByte((byte) (block_user ? 1 : 0));
    }
}
