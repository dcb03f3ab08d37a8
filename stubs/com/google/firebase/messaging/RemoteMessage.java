/*
 * Stand-in for Firebase's RemoteMessage: the push service of a cloud that is not here. A message
 * made with the public constructor is delivered by starting a FirebaseMessagingService with it
 * (see FirebaseMessagingService.EXTRA_REMOTE_MESSAGE).
 */
package com.google.firebase.messaging;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage implements Serializable {

    private final String mFrom;
    private final HashMap<String, String> mData;
    private final Notification mNotification;

    /**
     * data may be null (no data payload); body may be null, and then the message carries no
     * notification.
     */
    public RemoteMessage(String from, Map<String, String> data, String body) {
        mFrom = from;
        mData = data != null ? new HashMap<>(data) : new HashMap<String, String>();
        mNotification = body != null ? new Notification(body) : null;
    }

    public String getFrom() {
        return mFrom;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification implements Serializable {

        private final String mBody;

        Notification(String body) {
            mBody = body;
        }

        public String getBody() {
            return mBody;
        }
    }
}
