/*
 * Stand-in for Firebase's FirebaseInstanceId: the push service of a cloud that is not here. The
 * instance id (which is also the push token) is a random id made on first use and kept for the
 * life of the process, until deleteInstanceId forgets it.
 */
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId sInstance = new FirebaseInstanceId();

    private String mToken;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return sInstance;
    }

    public synchronized String getToken() {
        if (mToken == null) {
            mToken = UUID.randomUUID().toString();
        }
        return mToken;
    }

    /**
     * Forgets the id; the next getToken makes a new one.
     */
    public synchronized void deleteInstanceId() throws IOException {
        mToken = null;
    }
}
