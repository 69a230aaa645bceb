package com.brarenia.tomorrow.Network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {

    /**
     * The JVM system property "tomorrow.server", when set, replaces the caller's base address.
     * Callbacks run on the main thread, as they do on a device.
     */
    public static Retrofit getClient(String url) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("tomorrow.server", url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
