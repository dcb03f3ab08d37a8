/*
 * Handles incoming Firebase Cloud Messaging messages. Data payloads are only logged, while the
 * body of a notification payload is rebroadcast inside the app so that a registered receiver can
 * act on it. sendNotification can instead post a system notification that reopens MainActivity.
 */
package com.wellera.android.pilldrillapp.network;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wellera.android.pilldrillapp.activities.MainActivity;

public class PdFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "PdFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            // setPackage limits the broadcast to this app's own receivers, and the body travels in
            // the NOTIFICATION_BODY extra; a message without a notification payload sends no
            // broadcast.
            Intent intent = new Intent("com.wellera.android.pilldrillapp.NOTIFICATION_ACTION");
            intent.setPackage(getPackageName());
            intent.putExtra("com.wellera.android.pilldrillapp.NOTIFICATION_BODY", remoteMessage.getNotification().getBody());
            sendBroadcast(intent);
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once, and CLEAR_TOP brings an existing
        // MainActivity to the top instead of stacking another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification ID is fixed at 0, so each new notification replaces the previous one
        // rather than adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
