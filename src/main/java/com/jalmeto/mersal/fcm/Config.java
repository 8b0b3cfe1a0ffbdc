/*
 * Shared string constants for the messaging code: an intent extra key, a display-message action
 * name and a preference key name.
 */
package com.jalmeto.mersal.fcm;

public class Config {

    /**
     * Key under which a message payload travels as an intent extra.
     */
    public static final String EXTRA_MESSAGE = "message";
    /**
     * Action name for display-message broadcasts; the numbered constants below hold this same
     * string.
     */
    public static final String DISPLAY_MESSAGE_ACTION = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION1 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION2 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION3 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION4 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION5 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION6 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION7 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION8 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION9 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    public static final String DISPLAY_MESSAGE_ACTION10 = "com.jalmeto.mersal.DISPLAY_MESSAGE";
    /**
     * Preference key name for a token-sent flag.
     */
    public static final String SENT_TOKEN_TO_SERVER = "token_sent";
}
