/*
 * Stand-in for Realm's Android library: its native core has no JVM build. A query over the
 * in-memory store, matching rows by the model's Java field names; numbers compare by value.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, actual -> Objects.equals(actual, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, actual -> value == null ? actual == null : actual != null && compare(actual, value) == 0);
    }

    /**
     * Both ends are included.
     */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, actual -> actual != null && compare(actual, from) >= 0 && compare(actual, to) <= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, actual -> actual != null && compare(actual, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return where(fieldName, actual -> actual != null && compare(actual, value) > 0);
    }

    /**
     * Negates the next condition.
     */
    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, realm.rows(clazz, this), false);
    }

    /**
     * The rows are read at once; listeners added to the results are told once, later.
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, realm.rows(clazz, this), true);
    }

    public E findFirst() {
        List<E> rows = realm.rows(clazz, this);
        return rows.isEmpty() ? null : rows.get(0);
    }

    boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // The field name is looked up only when a row is tested, so a misspelled name gives no
        // error on an empty table, unlike Realm, which throws IllegalArgumentException as soon as
        // the condition is added.
        Predicate<Object> condition = row -> test.test(Realm.read(fieldName, row));
        conditions.add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private static int compare(Object actual, Number value) {
        Number number = (Number) actual;
        if (number instanceof Double || number instanceof Float) {
            return Double.compare(number.doubleValue(), value.doubleValue());
        }
        return Long.compare(number.longValue(), value.longValue());
    }
}
