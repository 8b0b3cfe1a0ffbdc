/*
 * Holds one message string, set only in the constructor.
 */
package com.jalmeto.mersal.events;

public class MsgComing {
    String Msg;

    public MsgComing(String msg) {
        Msg = msg;
    }

    public String getMsg() {
        return Msg;
    }
}
