/*
 * Gives every caller one shared Retrofit instance. The instance is rebuilt only when the base URL,
 * read again on each call, differs from the cached one, so changing the preference switches
 * servers on the next request.
 */
package network;

import android.content.Context;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's server. The base URL is a setting: the preference
 * {@code api_base_url} of the app's preferences, else the string resource of the same name.
 */
public final class ApiClient {
    public static final String BASE_URL_KEY = "api_base_url";
    /**
     * Guarded by the synchronized getClient.
     */
    private static Retrofit retrofit;

    /** Returns null before the app has started, as callers expect of a missing client. */
    public static synchronized Retrofit getClient() {
        App app = App.instance;
        if (app == null) {
            return null;
        }
        String baseUrl = app.getSharedPreferences("efretrofit", Context.MODE_PRIVATE)
                .getString(BASE_URL_KEY, app.getString(R.string.api_base_url));
        // The check compares against Retrofit's parsed form of the URL, and each rebuild gets a
        // fresh OkHttpClient. A base URL with a path must end in "/" or the builder throws
        // IllegalArgumentException.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
