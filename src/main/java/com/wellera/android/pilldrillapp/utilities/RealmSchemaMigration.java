/*
 * Realm migration that only fetches the schema and changes nothing, whatever the old and new
 * versions are.
 */
package com.wellera.android.pilldrillapp.utilities;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

class RealmSchemaMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, which matches the constant hash code below.
        return obj instanceof RealmSchemaMigration;
    }

    @Override
    public int hashCode() {
        return 9;
    }
}
