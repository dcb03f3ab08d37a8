/*
 * Stand-in for Realm's Android library: its native core has no JVM build.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
