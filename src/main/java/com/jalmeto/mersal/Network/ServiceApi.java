/*
 * Declares Retrofit calls that POST form-encoded fields to the gift and points paths in Urls. Each
 * returns a Call of BaseResponse that the caller must execute or enqueue.
 */
package com.jalmeto.mersal.Network;

import com.jalmeto.mersal.Model.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceApi {
    @FormUrlEncoded
    @POST(Urls.SEND_GIFT)
    Call<BaseResponse> SendGift(
            @Field("access_token") String access_token,
            @Field("receiver_id") String receiver_id,
            @Field("gift_id") String gift_id,
            @Field("room_id") String room_id
    );

    /**
     * Points are sent as a String form field, so the caller formats the number before calling.
     */
    @FormUrlEncoded
    @POST(Urls.SEND_POINTS)
    Call<BaseResponse> SendPoints(
            @Field("access_token") String access_token,
            @Field("receiver_id") String receiver_id,
            @Field("points") String points
    );
}
