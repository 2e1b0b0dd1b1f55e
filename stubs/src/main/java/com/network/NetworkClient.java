/*
 * Stand-in (stubs/) for the unserved networking library's Rx request builder: a JSON POST sent
 * through OkHttp when the Single is subscribed to, its reply parsed with Gson. An IO error, a
 * reply outside 2xx or JSON that doesn't parse goes to onError.
 */
package com.network;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NetworkClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Builder request(String url) {
        return new Builder(url);
    }

    public static final class Builder {
        private final String url;
        private String body = "";

        Builder(String url) {
            this.url = url;
        }

        public Builder setBody(String json) {
            body = json;
            return this;
        }

        public Request build() {
            return new Request(url, body);
        }
    }

    public static final class Request {
        private final String url;
        private final String body;

        Request(String url, String body) {
            this.url = url;
            this.body = body;
        }

        public <T> Single<T> getObject(Class<T> type) {
            return Single.fromCallable(() -> {
                okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                        .post(RequestBody.create(JSON, body)).build();
                try (Response response = AndroidNetworking.getClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + url);
                    }
                    T result = new Gson().fromJson(response.body().string(), type);
                    if (result == null) {
                        throw new IOException("Empty reply from " + url);
                    }
                    return result;
                }
            });
        }
    }

    private NetworkClient() {
    }
}
