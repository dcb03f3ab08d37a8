/*
 * Stand-in for Firebase's FirebaseApp: the push service of a cloud that is not here. It only
 * keeps the one default app for the process; nothing is contacted.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp sDefaultApp;

    private FirebaseApp() {
    }

    /**
     * Creates the default app on the first call; later calls return that same app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefaultApp == null) {
            sDefaultApp = new FirebaseApp();
        }
        return sDefaultApp;
    }
}
