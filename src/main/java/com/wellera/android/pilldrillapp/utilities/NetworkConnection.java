/*
 * Checks for working internet access off the main thread and, when access is confirmed, can also
 * download time zone map data. doInBackground first asks the system for an active network and then
 * probes a remote endpoint over HTTP. onPostExecute receives that result on the main thread and
 * either shows a toast or, if the constructor flag was set, queues an asynchronous web-service
 * call. A successful response body from that call replaces the shared TimeZoneMapData instance.
 * The held context serves both the connectivity lookup and the toast.
 */
package com.wellera.android.pilldrillapp.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkConnection extends AsyncTask<Void, Void, Boolean> {

    /**
     * When true, a positive check is followed by the time zone map request; when false, the task
     * only warns about a missing connection.
     */
    private boolean mShouldFetchTimeZones;

    private Context mContext;

    public NetworkConnection(Context context, boolean shouldFetchTimeZones) {
        mContext = context;
        mShouldFetchTimeZones = shouldFetchTimeZones;
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        return this.hasInternetAccess();
    }

    @Override
    protected void onPostExecute(Boolean hasInternetAccess) {
        super.onPostExecute(hasInternetAccess);
        // This runs on the main thread, so the toast can be shown here directly.
        if (!hasInternetAccess) {
            Toast.makeText(mContext, "Check your internet connection.", Toast.LENGTH_LONG).show();
        }
        else {
            if (mShouldFetchTimeZones) {
                Call<TimeZoneMapData> call = WelleRa.getWebService().getTimeZoneMaps();
                call.enqueue(new Callback<TimeZoneMapData>() {
                    @Override
                    public void onResponse(Call<TimeZoneMapData> call, Response<TimeZoneMapData> response) {

                        // Only a successful response with a non-null body replaces the stored
                        // data; error responses and failures leave the previous instance in place.
                        if ((response != null) && (response.body() != null)) {
                            if (response.isSuccessful()) {
                                TimeZoneMapData.setInstance(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TimeZoneMapData> call, Throwable t) {
                        // Do Nothing
                    }
                });
            }
        }
    }

    private boolean hasInternetAccess() {
        if (this.isNetworkAvailable()) {
            try {
                // The probe counts as online only when the endpoint answers 204 with an empty
                // body, so a login page or redirect that returns another status or content yields
                // false.
                HttpURLConnection urlc = (HttpURLConnection) (new URL("http://clients3.google.com/generate_204").openConnection());
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                // Only the connect timeout is set, to 1.5 seconds; reading the response code uses
                // the default read timeout.
                urlc.setConnectTimeout(1500);
                urlc.connect();
                return (urlc.getResponseCode() == 204 && urlc.getContentLength() == 0);
            } catch (IOException e) {
                Log.e("NetworkConnection", "Error checking internet connection", e);
            }
        }
        else
            Log.d("NetworkConnection", "No network available!");
        return false;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no link at all, so the HTTP probe is skipped and the result
        // is false.
        return connectivityManager.getActiveNetworkInfo() != null;
    }
}
