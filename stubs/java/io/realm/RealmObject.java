// Stand-in for io.realm.RealmObject of Realm Java (its native library does not load on a JVM): the base class
// of stored objects.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
