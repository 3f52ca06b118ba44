/*
 * Realm callback that looks up a screen by id, appends one collection to its collection list and
 * logs the screen name and collection data through the DAO host. When no screen has the id,
 * nothing changes and an error naming the id is logged instead. In both cases the result is Unit.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.CollectionModel;
import io.realm.ScreenModel;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import logging.DebugLogger;
import screen.ScreenDao;

public final class AddCollectionToScreenAction extends Lambda implements Function1 {

    public final long screenId;
    public final ScreenDao screenDao;
    public final CollectionModel collection;

    public AddCollectionToScreenAction(long screenId, CollectionModel screenCollection, ScreenDao screenDao) {
        // Arity 1: invoke takes a single argument, which it casts to Realm.
        super(1);
        this.screenId = screenId;
        this.screenDao = screenDao;
        this.collection = screenCollection;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(ScreenModel.class);
        long screenId = this.screenId;
        where.equalTo("id", screenId);
        // findFirst returns null when no screen matches, which routes to the error log below.
        final ScreenModel screen = (ScreenModel) where.findFirst();
        final ScreenDao screenDao = this.screenDao;
        if (screen != null) {
            RealmList<CollectionModel> collections = screen.getCollections();
            final CollectionModel collection = this.collection;
            // Modifying a managed RealmList requires an open write transaction on this Realm.
            collections.add(collection);
            final String name = screen.getName();
            String message = "\ud83d\udcbe ScreenDao::addCollectionToScreen " + name + " collection: " + collection.getData();
            ((DebugLogger) screenDao.host).log(message);
        }
        // Because the two checks are opposite, exactly one of the two log lines is written.
        if (screen == null) {
            ((DebugLogger) screenDao.host).log("\ud83d\udea8 Error ScreenDao::addCollectionToScreen -> Screen with id " + screenId + " does not exist.");
        }

        return Unit.INSTANCE;
    }
}
