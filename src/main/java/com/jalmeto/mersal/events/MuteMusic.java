/*
 * Holds one string read through getMusican, fixed at construction.
 */
package com.jalmeto.mersal.events;

public class MuteMusic {
    String Musican;

    public MuteMusic(String musican) {
        Musican = musican;
    }

    public String getMusican() {
        return Musican;
    }
}
