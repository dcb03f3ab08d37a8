/*
 * Stand-in for Realm's Android library: its native core has no JVM build. Base class of the
 * stored models; it has no instance fields, so Gson and Parcels see only the model's own.
 */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {

    public final void deleteFromRealm() {
        Realm.deleteFromEveryStore(this);
    }
}
