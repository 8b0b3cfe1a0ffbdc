package com.jalmeto.mersal.Model;

/**
 * A notice's row in NotificationRecyclerAdapter.
 */
public class NotificationModel {
    /**
     * No constructor or setter here, so the value is filled from outside this class.
     */
    String title;

    public String getTitle() {
        return title;
    }
}
