// Stands in for Realm Java's io.realm.RealmQuery (see stubs/realm). Conditions follow one another
// joined by AND; or() starts another alternative of the current group (AND binds tighter than OR),
// and beginGroup()/endGroup() bracket a group. A field name may be a link path such as "job.id":
// when a link on the way is null the condition does not match (isNull does).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E> {

    /** Reads the objects the query runs over, at the time it runs. */
    interface Rows<E> {
        List<E> read();
    }

    private interface Condition {
        boolean matches(Object row);
    }

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean matches(Object row) {
            boolean any = false;
            for (List<Condition> conditions : alternatives) {
                if (conditions.isEmpty()) continue;
                any = true;
                boolean all = true;
                for (Condition condition : conditions) {
                    if (!condition.matches(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            // A group without conditions matches everything.
            return !any;
        }
    }

    /** Marks a path that stops at a null link. */
    private static final Object UNREACHABLE = new Object();

    private final Object lock;
    private final Rows<E> rows;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Object lock, Rows<E> rows) {
        this.lock = lock;
        this.rows = rows;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEquality(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return addEquality(fieldName, value, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(final String fieldName, final Date value) {
        return add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object fieldValue = valueAt(row, fieldName);
                return fieldValue instanceof Date && !((Date) fieldValue).before(value);
            }
        });
    }

    public RealmQuery<E> in(final String fieldName, final Long[] values) {
        return add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object fieldValue = valueAt(row, fieldName);
                if (fieldValue == UNREACHABLE) return false;
                for (Long value : values) {
                    if (same(fieldValue, value)) return true;
                }
                return false;
            }
        });
    }

    public RealmQuery<E> isNull(final String fieldName) {
        return add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object fieldValue = valueAt(row, fieldName);
                return fieldValue == null || fieldValue == UNREACHABLE;
            }
        });
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        return add(groups.pop());
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(run());
    }

    /** The first matching object, or null. */
    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    private List<E> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("beginGroup() without a matching endGroup()");
        }
        Group root = groups.peek();
        List<E> found = new ArrayList<>();
        synchronized (lock) {
            for (E row : rows.read()) {
                if (root.matches(row)) found.add(row);
            }
        }
        return found;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> addEquality(final String fieldName, final Object value, final boolean equal) {
        return add(new Condition() {
            @Override
            public boolean matches(Object row) {
                Object fieldValue = valueAt(row, fieldName);
                if (fieldValue == UNREACHABLE) return false;
                return same(fieldValue, value) == equal;
            }
        });
    }

    /** Numbers compare by value whatever their boxed type (a Long argument against an Int field). */
    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** The value at a field path such as "job.date_begin", or UNREACHABLE past a null link. */
    private static Object valueAt(Object row, String path) {
        Object current = row;
        for (String name : path.split("\\.")) {
            if (current == null) return UNREACHABLE;
            Field field = MemoryStore.field(current.getClass(), name);
            try {
                current = field.get(current);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
    }
}
