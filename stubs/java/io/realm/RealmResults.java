// Stand-in for io.realm.RealmResults of Realm Java (its native library does not load on a JVM): the objects a
// query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<? extends E> found) {
        super(found);
    }

    /** Deletes the found objects from the Realm (and from every list that holds them); true when any was found. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        Realm.deleteEverywhere(new ArrayList<Object>(this));
        clear();
        return true;
    }
}
