/*
 * Stand-in for Realm's Android library: its native core has no JVM build. A plain list; objects
 * in it are stored with the object that holds it.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public E first() {
        return get(0);
    }
}
