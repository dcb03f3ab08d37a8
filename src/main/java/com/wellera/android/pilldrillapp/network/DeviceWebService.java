/*
 * Retrofit interface for the HTTP endpoints a Particle device serves during setup: reading its
 * device ID, public key and version, scanning for access points, sending network settings with
 * configure-ap and telling it to connect with connect-ap. Every call is a POST with the same fixed
 * headers, and only the two configuration calls carry a body, which the caller builds as an OkHttp
 * RequestBody. Each method returns a Call, which must be executed or enqueued before the request
 * is sent.
 */
package com.wellera.android.pilldrillapp.network;

import com.wellera.android.pilldrillapp.models.ParticleDeviceId;
import com.wellera.android.pilldrillapp.models.ParticleGenericResponse;
import com.wellera.android.pilldrillapp.models.ParticlePublicKey;
import com.wellera.android.pilldrillapp.models.ParticleScanResponse;
import com.wellera.android.pilldrillapp.models.ParticleVersion;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DeviceWebService {
    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("device-id")
    Call<ParticleDeviceId> getDeviceId();

    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("public-key")
    Call<ParticlePublicKey> getPublicKey();

    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("version")
    Call<ParticleVersion> getVersion();

    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("scan-ap")
    Call<ParticleScanResponse> getNetworks();

    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("configure-ap")
    Call<ParticleGenericResponse> postConfigureAp(@Body RequestBody body);

    @Headers({"Accept: */*", "Content-Type: multipart/form-data"})
    @POST("connect-ap")
    Call<ParticleGenericResponse> postConnectAp(@Body RequestBody body);
}
