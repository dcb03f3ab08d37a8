package com.wellera.android.pilldrillapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wellera.android.pilldrillapp.R;
import com.wellera.android.pilldrillapp.application.WelleRa;
import com.wellera.android.pilldrillapp.data.SessionStore;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.Token;
import com.wellera.android.pilldrillapp.utilities.NetworkConnection;
import com.wellera.android.pilldrillapp.utilities.WelleRaUtility;
import com.wellera.android.pilldrillapp.utilities.PreferenceUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry screen. After a short delay it sends the user to login or signup when no token is stored.
 * Otherwise it checks the token online before opening the app.
 */
public class SplashActivity extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if(!isTaskRoot())
        {
            // Android launched another instance of the root activity into an existing task, so just quietly finish and go away
            finish();
        }
        else
        {
            //Disable Photon hotspot networks before anything
            WelleRaUtility.disablePhotonNetworks(getApplicationContext());

            //Check for connectivity so prompt can be displayed for no internet connection
            new NetworkConnection(getApplicationContext(), true).execute();
            beginCountdown();
        }
    }

    private void beginCountdown()
    {
        // This is a single 500 ms delay. The 250 ms ticks do nothing, so only onFinish matters.
        CountDownTimer countDownTimer = new CountDownTimer(500, 250)
        {
            public void onTick(long millisUntilFinished)
            {}
            public void onFinish()
            {
                SessionStore sessionStore = SessionStore.getInstance();
                Token tokenExisting = sessionStore.getMemberToken();

                //Decide whether we should go to login screen or the app
                if(tokenExisting == null)
                {
                    //User is not logged in. Begin login/signup.
                    beginLoginOrSignup();
                }
                else {
                    //Test connectivity by requesting restful API with Token
                    //If member info is null in the response, then we take the user back to main screen.
                    processingForAppWithOnlineModeOnly(tokenExisting);
                }
            }
        };
        countDownTimer.start();
    }

    // has not been used
    private void processingForAppWithOfflineMode(Token tokenExisting)
    {
        //Immediately check to see if member info exists for viewing pages in the app anyway, even if connectivity is lost
        SessionStore sessionStore = SessionStore.getInstance();
        Member memberExisting = sessionStore.getMember();

        if(memberExisting == null)
        {
            //Go to login screen if member is not in session store
            beginLoginOrSignup();
        }
        else
        {
            if(memberExisting.realmGet$memberKey() == null)
            {
                //Go to login screen if member is not in session store
                beginLoginOrSignup();
            }
            else
            {
                //Set session store and immediately proceed with app processing
                beginApp(tokenExisting, memberExisting, getApplicationContext());
            }
        }
    }

    /**
     * The app opens only after a server response. A non-2xx reply gives a null body and leads to
     * login. A network failure restarts the whole countdown and request, with no retry limit.
     */
    private void processingForAppWithOnlineModeOnly(final Token tokenExisting)
    {
        Call<Member> call = WelleRa.getWebService().getMember(tokenExisting.getMemberKey(), tokenExisting.getToken(), null);
        call.enqueue(new Callback<Member>()
        {
            @Override
            public void onResponse(Call<Member> call, Response<Member> response)
            {
                Member memberExisting = response.body();

                if(memberExisting == null)
                {
                    //Go to login screen if member has no info
                    beginLoginOrSignup();
                    return;
                }

                if(memberExisting.realmGet$memberKey() == null)
                {
                    //Go to login screen if member key has no info
                    beginLoginOrSignup();
                }
                else
                {
                    beginApp(tokenExisting, memberExisting, getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<Member> call, Throwable t)
            {
                //Disable Photon hotspot networks before anything
                WelleRaUtility.disablePhotonNetworks(getApplicationContext());

                beginCountdown();
            }
        });
    }

    private void beginLoginOrSignup()
    {
        //Login or signup screen
        //Log the user out, if android storage is messed up, don't proceed into the app
        SessionStore.getInstance().endSession();

        // The session is ended before MainActivity starts, so no stale token or member carries
        // over.
        Intent intentMain = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intentMain);

        //Utility Shared Preferences
        Context context = this;
        // Stores 7082 as the last seen build, so the next beginApp finds the stored value
        // matching.
        PreferenceUtility.addIntKey(context, "build_version", 7082);

        finish();
    }

    /**
     * Firebase is initialised before the instance-id token is read. The token can be null if none
     * has been generated yet, and it is stored as it is.
     */
    private void beginApp(Token tokenExisting, Member memberExisting, Context context)
    {
        // Initialize FireBaseApp
        FirebaseApp.initializeApp(getApplicationContext());

        // Getting the referrence of push notification
        String token = FirebaseInstanceId.getInstance().getToken();
        SessionStore.getInstance().setPushNotificationToken(token);

        //Set session store and immediately proceed with the rest of app processing
        SessionStore.getInstance().beginSession(tokenExisting, memberExisting,context);
        SessionStore.getInstance().enableAutomaticSync();
        Intent intentCanvas;

        // An expired password takes priority over the canvas. The two later branches both open the
        // canvas and differ only in overwriting a mismatched stored build_version with 7082.
        if(memberExisting.realmGet$passwordExpired())
        {
            intentCanvas = new Intent(SplashActivity.this, EnterpriseChangePasswordActivity.class);
            startActivity(intentCanvas);
        }
        else if(PreferenceUtility.getIntKey(this, "build_version") == 7082)
        {
            // preference build version and current build version are the same
            intentCanvas = new Intent(SplashActivity.this, CanvasActivity.class);
            startActivity(intentCanvas);
        }
        else
        {
            // preference build version differs, so update the preference to the current build number
            PreferenceUtility.addIntKey(this, "build_version", 7082);
            intentCanvas = new Intent(SplashActivity.this, CanvasActivity.class);
            startActivity(intentCanvas);
        }

        finish();
    }
}
