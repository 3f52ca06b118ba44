// Stand-in for io.realm.RealmModel of Realm Java (its native library, librealm-jni, does not load on a JVM):
// the marker interface of the classes a Realm stores.
package io.realm;

public interface RealmModel {
}
