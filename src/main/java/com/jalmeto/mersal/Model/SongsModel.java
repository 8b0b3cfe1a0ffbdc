/*
 * Holds one song's id, name and address as public strings, set once by the constructor and read
 * through getters or directly, with no setters.
 */
package com.jalmeto.mersal.Model;

public class SongsModel {
    public String songid;
    public String SongName;
    public String SongUrl;

    public SongsModel(String songid, String songName, String songUrl) {
        this.songid = songid;
        SongName = songName;
        SongUrl = songUrl;
    }

    public String getSongid() {
        return songid;
    }

    public String getSongName() {
        return SongName;
    }

    public String getSongUrl() {
        return SongUrl;
    }
}
