/*
 * Builds one Retrofit client with Gson conversion and keeps the DeviceWebService proxy made from
 * it. getApiService returns that same proxy on every call, so all requests share one client.
 */
package com.wellera.android.pilldrillapp.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellera.android.pilldrillapp.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the hub's setup HTTP API at the device_base_url setting. Callbacks run on
 * the main looper.
 */
public class DeviceRestClient {

    private final DeviceWebService mApiService;

    public DeviceRestClient(Context context) {
        // The executor below captures this handler. Each callback is posted to it, which moves
        // results from the thread that finished the call onto the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.device_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        // create builds the proxy from the annotated DeviceWebService interface once, here,
        // instead of once per request.
        mApiService = retrofit.create(DeviceWebService.class);
    }

    public DeviceWebService getApiService() {
        return mApiService;
    }
}
