/*
 * Relays member updates from the SessionStore observable to a callback: each onNext item, whatever
 * its value, triggers onSessionUpdated, while completion and errors are ignored.
 */
package com.wellera.android.pilldrillapp.examples;

import com.wellera.android.pilldrillapp.data.SessionStore;

import rx.Subscriber;

public class SessionStoreObserver extends Subscriber<Object> {

    public interface SessionCallback {
        public void onSessionUpdated();
    }

    SessionCallback iSessionCallback = null;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        if (iSessionCallback != null) {
            iSessionCallback.onSessionUpdated();
        }
    }

    public SessionStoreObserver(SessionCallback p_iSessionCallback) {
        super();

        iSessionCallback = p_iSessionCallback;

        // The callback is assigned before subscribing so that any item delivered at once finds it
        // set; a null callback turns every update into a no-op.
        SessionStore.getInstance().getMemberUpdatedObservable().subscribe(this);
    }
}
