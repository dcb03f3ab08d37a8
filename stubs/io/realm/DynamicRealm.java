/*
 * Stand-in for Realm's Android library: its native core has no JVM build. Named only by
 * RealmMigration; nothing opens one.
 */
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
