/*
 * Pairs a RealmCache.RealmCacheType with an OsSharedRealm.VersionID for equality and hashing. The
 * type parameters F and S are not used by the fields.
 */
package app.pair;

import io.realm.RealmCache;
import io.realm.internal.OsSharedRealm;

public final class Pair<F, S> {

    public RealmCache.RealmCacheType first;
    public OsSharedRealm.VersionID second;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // second may be null on either side. first is dereferenced here unless the two are
        // identical, and it is always dereferenced in hashCode.
        return (pair.first == this.first || pair.first.equals(this.first)) && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second)));
    }

    @Override
    public final int hashCode() {
        RealmCache.RealmCacheType first = this.first;
        int hashCode = first.hashCode();
        OsSharedRealm.VersionID second = this.second;
        return hashCode ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public Pair() {
        // Always throws NullPointerException; Pair(int) creates a pair whose fields start out
        // null.
        throw null;
    }

    public Pair(int i) {
    }
}
