// Stands in for Realm's OsSharedRealm (io.realm:realm-android-library, which does not load on a JVM): only the
// version id type that Realm's internal pair (app.pair.Pair) holds.
package io.realm.internal;

public final class OsSharedRealm {
    public static final class VersionID {
    }
}
