// Stand-in for io.realm.Realm of Realm Java, whose native library (librealm-jni) does not load on a JVM: an
// in-memory database per configuration name. It keeps the objects copied into it; the objects in the lists of
// stored objects count as stored too (as Realm copies them in when they are added), so queries walk the
// stored objects and their RealmList fields. Writes run one at a time under one lock.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Collections;

public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static final Map<String, List<Object>> DATABASES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final List<Object> objects;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (LOCK) {
            List<Object> db = DATABASES.get(configuration.name);
            if (db == null) {
                db = new ArrayList<>();
                DATABASES.put(configuration.name, db);
            }
            this.objects = db;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, objects);
    }

    /**
     * If the transaction throws, writes it already made stay in this stub, unlike Realm, which
     * cancels the transaction and rolls them back.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (LOCK) {
            inTransaction = true;
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * This stub stores and returns the given instance itself and does not check for an object with
     * the same primary key, unlike Realm, which returns a managed copy and rejects a duplicate
     * primary key.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        if (!reachable(objects).containsKey(object)) {
            objects.add(object);
        }
        return object;
    }

    /**
     * This stub drops stored root objects with the same class and key and stores the given
     * instance, and stores it without a check when the class has no primary key, unlike Realm,
     * which updates the stored object in place and rejects a class with no primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = RealmQuery.fieldValue(object, key.getName());
            List<Object> same = new ArrayList<>();
            for (Object stored : objects) {
                if (stored != object && stored.getClass() == object.getClass()
                        && Objects.equals(RealmQuery.fieldValue(stored, key.getName()), id)) {
                    same.add(stored);
                }
            }
            objects.removeAll(same);
        }
        return copyToRealm(object);
    }

    /** The stand-in's objects are plain objects, so the detached copy is the object itself. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    public void deleteAll() {
        checkWrite();
        objects.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    /** Every object stored in this database: the roots and what their lists hold, each once. */
    private static Map<Object, Boolean> reachable(List<Object> roots) {
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<Object> todo = new ArrayList<>(roots);
        while (!todo.isEmpty()) {
            Object object = todo.remove(todo.size() - 1);
            if (object == null || seen.containsKey(object)) {
                continue;
            }
            seen.put(object, Boolean.TRUE);
            for (RealmList<?> list : lists(object)) {
                todo.addAll(list);
            }
        }
        return seen;
    }

    private static List<RealmList<?>> lists(Object object) {
        List<RealmList<?>> lists = new ArrayList<>();
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (RealmList.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(object);
                        if (value != null) {
                            lists.add((RealmList<?>) value);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return lists;
    }

    /** The stored objects of one class (subclasses included), in storing order. */
    static <E> List<E> objectsOf(Class<E> clazz, List<Object> roots) {
        synchronized (LOCK) {
            List<E> found = new ArrayList<>();
            for (Object object : reachable(roots).keySet()) {
                if (clazz.isInstance(object)) {
                    found.add(clazz.cast(object));
                }
            }
            // keep a stable order: roots in storing order first, then the rest as reached
            List<E> ordered = new ArrayList<>();
            for (Object root : roots) {
                if (clazz.isInstance(root)) {
                    ordered.add(clazz.cast(root));
                }
            }
            for (E object : found) {
                if (!containsIdentity(ordered, object)) {
                    ordered.add(object);
                }
            }
            return ordered;
        }
    }

    private static boolean containsIdentity(List<?> list, Object object) {
        for (Object element : list) {
            if (element == object) {
                return true;
            }
        }
        return false;
    }

    /** Deletes the objects from the database: from its roots and from every list that holds them. */
    static void deleteEverywhere(Collection<Object> deleted) {
        synchronized (LOCK) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(deleted);
            for (List<Object> roots : DATABASES.values()) {
                for (Object object : reachable(roots).keySet()) {
                    for (RealmList<?> list : lists(object)) {
                        list.removeIf(gone::contains);
                    }
                }
                roots.removeIf(gone::contains);
            }
        }
    }
}
