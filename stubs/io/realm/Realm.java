/*
 * Stand-in for Realm's Android library: its native core has no JVM build. An in-memory object
 * store keeping the app's model objects by reference, one store per configuration name. Only the
 * members the app calls.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    // Every store, by configuration name. It is also the one lock all reads and writes take.
    private static final Map<String, Map<Class<?>, Map<Object, Object>>> STORES = new HashMap<>();

    // Rows of each class. A row is keyed by its primary key value, or by itself when it has none.
    private final Map<Class<?>, Map<Object, Object>> tables;

    private Realm(Map<Class<?>, Map<Object, Object>> tables) {
        this.tables = tables;
    }

    /**
     * Nothing to load: the stores live in memory.
     */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, Map<Object, Object>> tables = STORES.get(configuration.name);
            if (tables == null) {
                tables = new HashMap<>();
                STORES.put(configuration.name, tables);
            }
            return new Realm(tables);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORES) {
            transaction.execute(this);
        }
    }

    /**
     * Runs at once on the calling thread, so transactions keep their submission order and no
     * Looper is needed.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransaction(transaction);
        onSuccess.onSuccess();
    }

    /**
     * Upserts by primary key; the RealmObjects and RealmLists of RealmObjects it holds are stored
     * too, so they can be queried on their own.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (STORES) {
            store(object, Collections.newSetFromMap(new IdentityHashMap<>()));
        }
        return object;
    }

    /**
     * When two objects in the list share a key, the last one wins.
     */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Rows are plain objects that stay readable after close(), so the row itself serves.
     */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return realmObject;
    }

    /**
     * The store outlives its instances.
     */
    public void close() {
    }

    private void store(Object row, Set<Object> stored) {
        if (!stored.add(row)) {
            return;
        }
        Object key = primaryKey(row);
        table(row.getClass()).put(key != null ? key : row, row);
        for (Field field : fields(row.getClass())) {
            Object value = read(field, row);
            if (value instanceof RealmObject) {
                store(value, stored);
            } else if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item instanceof RealmObject) {
                        store(item, stored);
                    }
                }
            }
        }
    }

    private Map<Object, Object> table(Class<?> clazz) {
        Map<Object, Object> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    <E extends RealmObject> List<E> rows(Class<E> clazz, RealmQuery<E> query) {
        List<E> rows = new ArrayList<>();
        synchronized (STORES) {
            for (Object row : table(clazz).values()) {
                if (query.matches(row)) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return rows;
    }

    void delete(List<?> rows) {
        Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
        doomed.addAll(rows);
        synchronized (STORES) {
            for (Map<Object, Object> table : tables.values()) {
                table.values().removeIf(doomed::contains);
            }
        }
    }

    static void deleteFromEveryStore(RealmObject row) {
        synchronized (STORES) {
            for (Map<Class<?>, Map<Object, Object>> tables : STORES.values()) {
                new Realm(tables).delete(Collections.singletonList(row));
            }
        }
    }

    private static Object primaryKey(Object row) {
        for (Field field : fields(row.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return read(field, row);
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(String fieldName, Object row) {
        for (Field field : fields(row.getClass())) {
            if (field.getName().equals(fieldName)) {
                return read(field, row);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + row.getClass().getName());
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
