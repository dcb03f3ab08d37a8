/*
 * Stand-in for Realm's Android library: its native core has no JVM build. The rows a query found,
 * as a plain list.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final transient Realm realm;
    private final transient List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    // Set by findAllAsync until the listeners have been told that the rows are loaded.
    private transient boolean loadPending;

    RealmResults(Realm realm, List<E> rows, boolean loadPending) {
        super(rows);
        this.realm = realm;
        this.loadPending = loadPending;
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = !isEmpty();
        realm.delete(this);
        clear();
        return deleted;
    }

    /**
     * After findAllAsync the listeners are told once, posted to the main Looper (or, with none,
     * run on a new thread), so a listener added right after the call is told too.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        if (loadPending) {
            loadPending = false;
            Runnable notify = () -> {
                for (RealmChangeListener<RealmResults<E>> each : new ArrayList<>(listeners)) {
                    each.onChange(this);
                }
            };
            if (Looper.getMainLooper() != null) {
                new Handler(Looper.getMainLooper()).post(notify);
            } else {
                new Thread(notify).start();
            }
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }
}
