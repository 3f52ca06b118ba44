package data.dao.realm;

import entity.ScreenCollection;
import entity.ScreenshotInfo;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import logging.Logger;
import screen.ScreenDao;

/**
 * Appends one collection to the screen with this id and logs the screen name and the collection
 * data.
 */
public final class AddCollectionToScreenAction extends W9.p_2 implements V9.l_2 {

    public final long screenId;
    public final ScreenDao screenDao;
    public final ScreenCollection collection;

    public AddCollectionToScreenAction(long screenId, ScreenCollection screenCollection, ScreenDao screenDao) {
        super(1);
        this.screenId = screenId;
        this.screenDao = screenDao;
        this.collection = screenCollection;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(ScreenshotInfo.class);
        long screenId = this.screenId;
        where.a(screenId, "id");
        final ScreenshotInfo screen = (ScreenshotInfo) where.findFirst();
        final ScreenDao screenDao = this.screenDao;
        if (screen != null) {
            RealmList<ScreenCollection> collections = screen.getCollections();
            final ScreenCollection collection = this.collection;
            // The collection is added before logging, so the success line appears only after the
            // add has run.
            collections.add(collection);
            final String name = screen.getName();
            String message = "\ud83d\udcbe ScreenDao::addCollectionToScreen " + name + " collection: " + collection.getData();
            ((Logger) screenDao.host).log(message);
        }
        // This is a separate check rather than an else, and exactly one of the two branches logs.
        if (screen == null) {
            ((Logger) screenDao.host).log("\ud83d\udea8 Error ScreenDao::addCollectionToScreen -> Screen with id " + screenId + " does not exist.");
        }

        return H9.B_2.a;
    }
}
