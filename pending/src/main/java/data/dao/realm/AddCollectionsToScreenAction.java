package data.dao.realm;

import entity.ScreenCollection;
import entity.ScreenshotInfo;
import io.realm.Realm;
import io.realm.RealmList;
import logging.Logger;
import screen.ScreenDao;

/**
 * Appends the collections to a screen object held by reference. The realm is never queried.
 */
public final class AddCollectionsToScreenAction extends W9.p_2 implements V9.l_2 {

    public final RealmList<ScreenCollection> collections;
    public final ScreenshotInfo screen;
    public final ScreenDao screenDao;

    public AddCollectionsToScreenAction(RealmList<ScreenCollection> collections, ScreenshotInfo screenshotInfo, ScreenDao screenDao) {
        super(1);
        this.collections = collections;
        this.screen = screenshotInfo;
        this.screenDao = screenDao;
    }

    @Override
    public final Object p(Object o) {
        W9.n_2.g("realm", (Realm) o);
        for (ScreenCollection screenCollection : this.collections) {
            // A null screen throws here when there are collections to log.
            final ScreenshotInfo screen = this.screen;
            ((Logger) this.screenDao.host).log("\ud83d\udcbe ScreenDao::addCollectionsToScreen " + screen.name + " collection type: " + screenCollection.getType() + " data: " + screenCollection.getData() + " offset: " + screenCollection.getOffset());
        }
        // A null screen throws here even when collections is empty.
        screen.collections.addAll(this.collections);

        return H9.B_2.a;
    }
}
