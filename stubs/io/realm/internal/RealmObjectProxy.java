/*
 * Stand-in for Realm's Android library: its native core has no JVM build. The models test for it
 * before touching a managed proxy; the in-memory store makes no proxies, so nothing implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
