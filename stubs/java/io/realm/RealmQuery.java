// Stand-in for io.realm.RealmQuery of Realm Java (its native library does not load on a JVM): equality
// conditions on fields, read by reflection, over the in-memory Realm's objects of one class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Object> roots;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz, List<Object> roots) {
        this.clazz = clazz;
        this.roots = roots;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new Object[]{fieldName, value == null ? null : value.longValue()});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    /**
     * Realm returns live results that follow later writes; this stub copies the matches into a
     * fixed list at call time.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : Realm.objectsOf(clazz, roots)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(Object object) {
        for (Object[] condition : conditions) {
            Object value = fieldValue(object, (String) condition[0]);
            if (value instanceof Number && !(value instanceof Long)) {
                value = ((Number) value).longValue();
            }
            if (!Objects.equals(value, condition[1])) {
                return false;
            }
        }
        return true;
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Realm rejects an unknown field in equalTo itself; this stub throws only when an object
        // is checked, so with none stored it passes.
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
    }
}
