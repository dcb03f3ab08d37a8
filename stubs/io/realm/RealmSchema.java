/*
 * Stand-in for Realm's Android library: its native core has no JVM build. Named only by
 * DynamicRealm.getSchema().
 */
package io.realm;

public abstract class RealmSchema {
}
