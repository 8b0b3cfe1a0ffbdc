package com.jalmeto.mersal.Model;

/**
 * Reply of the gift and points endpoints: status 1 on success, and the sender's remaining points.
 */
public class BaseResponse {
    /**
     * Set by Gson from the reply, so the names must match the JSON keys.
     */
    int status;
    String all_points;

    public int getStatus() {
        return status;
    }

    public String getAll_points() {
        return all_points;
    }
}
