/*
 * Bundles a music name, user name, music URL and room id. All four are fixed by the constructor,
 * in that order, and exposed through getters only.
 */
package com.jalmeto.mersal.events;

public class MusicCome {
    String musicname ,UserName,MusicURL,RoomId;

    public MusicCome(String musicname, String UserName, String musicURL, String roomId) {
        this.musicname = musicname;
        this.UserName = UserName;
        MusicURL = musicURL;
        RoomId = roomId;

    }

    public String getMusicname() {
        return musicname;
    }

    public String getUserName() {
        return UserName;
    }

    public String getMusicURL() {
        return MusicURL;
    }

    public String getRoomId() {
        return RoomId;
    }
}
