/*
 * Pairs a caller id with a caller name as two mutable strings, with plain getters and setters and
 * no checks on either value.
 */
package com.jalmeto.mersal.Model;

public class PrivateChatModel {
    String CallerID,CallerName;

    public PrivateChatModel(String callerID, String callerName) {
        CallerID = callerID;
        CallerName = callerName;
    }

    public String getCallerID() {
        return CallerID;
    }

    public void setCallerID(String callerID) {
        CallerID = callerID;
    }

    public String getCallerName() {
        return CallerName;
    }

    public void setCallerName(String callerName) {
        CallerName = callerName;
    }
}
