/*
 * Stand-in for Realm's Android library: its native core has no JVM build. The in-memory store has
 * no schema versions, so no migration is ever run.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
