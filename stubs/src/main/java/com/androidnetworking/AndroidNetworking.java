/*
 * Stand-in (stubs/) for the networking library's setup call, which no registry serves: it only
 * keeps the OkHttpClient that NetworkClient sends its requests through.
 */
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    private AndroidNetworking() {
    }
}
