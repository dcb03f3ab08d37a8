package com.wellera.android.pilldrillapp.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellera.android.pilldrillapp.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's web service at the server_base_url setting. One instance is
 * made by WelleRa for the whole process; its service may be called from any thread, and the
 * callbacks always run on the main looper.
 */
public class PdRestClient {

    /**
     * Format of the Date fields in the server's JSON.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private final PdWebService mApiService;

    public PdRestClient(Context context) {
        Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        mApiService = retrofit.create(PdWebService.class);
    }

    public PdWebService getApiService() {
        return mApiService;
    }
}
