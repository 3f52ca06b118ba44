// Stands in for Realm's RealmCache (io.realm:realm-android-library, which does not load on a JVM): only the
// cache type that Realm's internal pair (app.pair.Pair) keys on.
package io.realm;

public final class RealmCache {
    public enum RealmCacheType {
    }
}
