/*
 * Holds shared constants: preference and response key names, the photo upload endpoint and field
 * name, a request code, and base URLs for user images and GIFs.
 */
package com.jalmeto.mersal.Widget;

public class Urls {
    public static final String UPLOAD_DATA = "Data";
    public static final String UPLOAD_STATUS = "Status";
    public static final String UPLOAD_MESSAGE = "Message";
    public static final String UPLOAD_FILES_URL = "http://app-server.example/admin/service/upload_user_photo";
    public static final String UPLOAD_FILES_KEY = "photo";
    public static final int SELECT_LOCATION_REQUEST = 205;
    public  static final String ImagePathURL= "http://app-server.example/admin/assets/uploads/users/";
    public  static final String GIFPath= "http://app-server.example/uploads/gifs/";

}
