/*
 * Realm.Transaction that finds a screen by id, logs every new collection with its id, type, data
 * and time offset, then appends them all to the screen's collections. Logging happens before the
 * append, even when no screen matches. In that case the name prints as null and nothing is added.
 */
package data.dao.realm;

import kotlin.jvm.internal.Intrinsics;

import io.realm.CollectionModel;
import io.realm.ScreenModel;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import logging.DebugLogger;
import screen.ScreenDao;

import java.util.AbstractCollection;

public final class AddCollectionsToScreenTransaction implements Realm.Transaction {

    public final long screenId;
    public final RealmList collections;
    public final ScreenDao screenDao;

    public AddCollectionsToScreenTransaction(long screenId, RealmList collections, ScreenDao screenDao) {
        this.screenId = screenId;
        this.collections = collections;
        this.screenDao = screenDao;
    }

    @Override
    public final void execute(Realm realm) {
        RealmList newCollections = this.collections;
        ScreenDao screenDao = this.screenDao;
        // Throws if realm is null, before any query runs.
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        RealmQuery where = realm.where(ScreenModel.class);
        where.equalTo("id", this.screenId);
        ScreenModel screen = (ScreenModel) where.findFirst();
        for (CollectionModel screenCollection : (Iterable<CollectionModel>) newCollections) {
            // Computed per item, so a missing screen logs its name as null instead of failing.
            String name = screen == null ? null : screen.getName();
            String message = "\ud83d\udcbe ScreenDao::addCollectionsToScreen " + name + " collection id: " + screenCollection.getId() + " type: " + screenCollection.getType() + " data: " + screenCollection.getData() + " offset: " + screenCollection.getTimeOffset();
            ((DebugLogger) screenDao.host).log(message);
        }
        if (screen != null) {
            AbstractCollection collections = screen.getCollections();
            // If either the screen or its list is missing, execute ends after logging and writes
            // nothing.
            if (collections != null) {
                collections.addAll(newCollections);
            }
        }
    }
}
