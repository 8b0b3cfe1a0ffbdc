/*
 * Holds fixed lookup tables for the chat picker: 20 drawable icons beside 20 text codes, 24 remote
 * GIF addresses beside 24 text codes, and a one-element int array. Every array is a public field
 * and is also exposed through getters and setters. These hand back and replace the array
 * references themselves. A caller that edits a returned array therefore changes it for every later
 * reader of the same instance.
 */
package com.jalmeto.mersal.Model;

import com.jalmeto.mersal.R;

public class BasemEmojies {
       /**
        * Twenty drawable resource ids. emojisCodes has the same count, so the two line up by
        * index; adding to one array without the other breaks that pairing.
        */
       public int[] emojisIcons =new int[] {R.drawable.anger,R.drawable.burn,R.drawable.confused,R.drawable.cool,R.drawable.cry,
               R.drawable.fire,R.drawable.grimace,R.drawable.love,R.drawable.miao,R.drawable.prettiness,R.drawable.question,
               R.drawable.shout,R.drawable.slobber,R.drawable.smile,R.drawable.spook,R.drawable.startle,R.drawable.surprise,
               R.drawable.sweat,R.drawable.thirst,R.drawable.vomit};
       /**
        * Text codes, one for each entry of emojisIcons at the same index.
        */
       public String[] emojisCodes = new String[] {"nadosha1","nadosha2","nadosha3","nadosha4","nadosha5","nadosha6","nadosha7","nadosha8",
               "nadosha9","nadosha10","nadosha11","nadosha12","nadosha13","nadosha14","nadosha15","nadosha16","nadosha17","nadosha18",
               "nadosha19","nadosha20"};

                       /**
                        * Twenty-four GIF addresses numbered 01 to 24 in order. facesCodes also has
                        * 24 entries, gify1 to gify24, in the same order.
                        */
                       public String[] gifsIcons =new String[] {
                "http://chat-media.example/uploads/gifs/01.gif", "http://chat-media.example/uploads/gifs/02.gif",
                "http://chat-media.example/uploads/gifs/03.gif","http://chat-media.example/uploads/gifs/04.gif",
                "http://chat-media.example/uploads/gifs/05.gif","http://chat-media.example/uploads/gifs/06.gif",
                "http://chat-media.example/uploads/gifs/07.gif", "http://chat-media.example/uploads/gifs/08.gif",
                "http://chat-media.example/uploads/gifs/09.gif","http://chat-media.example/uploads/gifs/10.gif",
                "http://chat-media.example/uploads/gifs/11.gif","http://chat-media.example/uploads/gifs/12.gif",
                "http://chat-media.example/uploads/gifs/13.gif", "http://chat-media.example/uploads/gifs/14.gif",
                "http://chat-media.example/uploads/gifs/15.gif","http://chat-media.example/uploads/gifs/16.gif",
                "http://chat-media.example/uploads/gifs/17.gif","http://chat-media.example/uploads/gifs/18.gif",
                "http://chat-media.example/uploads/gifs/19.gif", "http://chat-media.example/uploads/gifs/20.gif",
                "http://chat-media.example/uploads/gifs/21.gif","http://chat-media.example/uploads/gifs/22.gif",
                "http://chat-media.example/uploads/gifs/23.gif","http://chat-media.example/uploads/gifs/24.gif"};

      /**
       * Holds a single element, unlike the 24-entry facesCodes, so indexing it with any facesCodes
       * position above 0 throws ArrayIndexOutOfBoundsException.
       */
      public int[] facesIcons =new int[] {
              1
        };
      public String[] facesCodes =new String[] {
            "gify1","gify2","gify3","gify4","gify5","gify6","gify7","gify8","gify9","gify10",
              "gify11","gify12","gify13","gify14","gify15","gify16","gify17","gify18","gify19","gify20",
              "gify21","gify22","gify23","gify24"
        };

    public int[] getEmojisIcons() {
        return emojisIcons;
    }

    /**
     * Replaces the reference only; nothing checks that the new array keeps the same length as
     * emojisCodes.
     */
    public void setEmojisIcons(int[] emojisIcons) {
        this.emojisIcons = emojisIcons;
    }

    public String[] getEmojisCodes() {
        return emojisCodes;
    }

    public void setEmojisCodes(String[] emojisCodes) {
        this.emojisCodes = emojisCodes;
    }

    public int[] getFacesIcons() {
        return facesIcons;
    }

    public void setFacesIcons(int[] facesIcons) {
        this.facesIcons = facesIcons;
    }

    public String[] getFacesCodes() {
        return facesCodes;
    }

    public void setFacesCodes(String[] facesCodes) {
        this.facesCodes = facesCodes;
    }

    public String[] getGifsIcons() {
        return gifsIcons;
    }

    public void setGifsIcons(String[] gifsIcons) {
        this.gifsIcons = gifsIcons;
    }
}
