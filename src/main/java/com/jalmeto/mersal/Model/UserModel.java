package com.jalmeto.mersal.Model;

/**
 * A banned user's row in BanedUserRecyclerAdapter.
 */
public class UserModel {
    /**
     * No constructor or setter here, so the value is filled from outside this class.
     */
    String username;

    public String getUsername() {
        return username;
    }
}
