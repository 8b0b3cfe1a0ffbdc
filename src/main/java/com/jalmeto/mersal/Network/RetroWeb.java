package com.jalmeto.mersal.Network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the gift and points endpoints, on Urls.ENDPOINT with Gson. Replies are
 * handed to the main thread, where the callers show toasts and close dialogs (Retrofit does this by
 * itself only when it finds the Dalvik VM, not on this host).
 */
public class RetroWeb {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Built on the first call and reused after, so the base url, converter and executor are
        // fixed for the life of the process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Urls.ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
