/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging 17.x), which no
 * package registry here serves. It is not Firebase's code: it holds only what the app reads (the
 * sender and the data payload), and has a public constructor so that whoever plays the push host
 * can make a message and pass it to onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String mFrom;
    private final Map<String, String> mData;

    /**
     * @param from sender of the message, e.g. "/topics/news" or a sender id; may be null
     * @param data data payload; copied, null gives an empty payload
     */
    public RemoteMessage(String from, Map<String, String> data) {
        mFrom = from;
        mData = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return mFrom;
    }

    /**
     * The data payload, read-only.
     */
    public Map<String, String> getData() {
        return mData;
    }
}
