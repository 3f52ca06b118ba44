// Stand-in for io.realm.RealmList of Realm Java (its native library does not load on a JVM): a list field of a
// stored object. Objects added to the list of a stored object are stored with it (the in-memory Realm finds
// them by walking its objects' lists).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    /** Removes every element from the list and deletes it from the Realm. */
    public void deleteAllFromRealm() {
        Realm.deleteEverywhere(new ArrayList<Object>(this));
        clear();
    }
}
