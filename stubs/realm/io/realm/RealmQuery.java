// Stand-in for the Realm database: filters one model class by field name (read by reflection); conditions AND together, or() starts an alternative.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Unlike Realm, where an unknown field name is rejected as soon as a condition is added, this stub
 * checks names only when findAll runs. It reads values from the model objects by reflection rather
 * than from stored tables.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source; // null: the class's current rows in the Realm
    private final List<List<Condition>> alternatives = new ArrayList<>(); // OR of AND-groups

    private static final class Condition {
        final String fieldName;
        final Predicate<Object> test;
        Field field;

        Condition(String fieldName, Predicate<Object> test) {
            this.fieldName = fieldName;
            this.test = test;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    /** '*' matches any run of characters, '?' exactly one; case-sensitive. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return add(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> or() {
        if (alternatives.get(alternatives.size() - 1).isEmpty()) throw new UnsupportedOperationException("Missing left-hand side of OR");
        alternatives.add(new ArrayList<>());
        return this;
    }

    /**
     * Unlike Realm's findAll, which gives live results that follow later commits, this builds a
     * fixed list from the rows present at call time.
     */
    public RealmResults<E> findAll() {
        if (alternatives.size() > 1 && alternatives.get(alternatives.size() - 1).isEmpty()) throw new UnsupportedOperationException("Missing right-hand side of OR");
        List<Condition> all = new ArrayList<>();
        for (List<Condition> group : alternatives) all.addAll(group);
        for (Condition c : all) c.field = field(c.fieldName);
        List<E> found = new ArrayList<>();
        for (E row : source != null ? source : realm.rows(clazz)) {
            if (matches(row)) found.add(row);
        }
        return new RealmResults<>(realm, clazz, found);
    }

    private boolean matches(E row) {
        for (List<Condition> group : alternatives) {
            boolean ok = true;
            for (Condition c : group) {
                try {
                    if (!c.test.test(c.field.get(row))) { ok = false; break; }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (ok) return true;
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(new Condition(fieldName, test));
        return this;
    }

    private Field field(String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }
}
