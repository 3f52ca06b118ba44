package data.dao.realm;

import entity.ScreenCollection;
import entity.ScreenshotInfo;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.Logger;
import screen.ScreenDao;

/**
 * Sets the start and end times on the screen with this id and appends one collection.
 */
public final class UpdateScreenAction extends W9.p_2 implements V9.l_2 {

    public final long screenId;
    public final ScreenDao screenDao;
    public final long startTime;
    public final long endTime;
    public final ScreenCollection collection;

    public UpdateScreenAction(long screenId, ScreenDao screenDao, long startTime, long endTime, ScreenCollection screenCollection) {
        super(1);
        this.screenId = screenId;
        this.screenDao = screenDao;
        this.startTime = startTime;
        this.endTime = endTime;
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
        Boolean updated = null;
        // The times and the collection are set only when the screen exists. Otherwise an error is
        // logged and nothing changes.
        if (screen != null) {
            screen.setStartTime(this.startTime);
            screen.setEndTime(this.endTime);
            // This appends rather than replaces, so repeated updates keep adding collections.
            screen.getCollections().add(this.collection);
            updated = Boolean.TRUE;
        }
        if (updated == null) {
            ((Logger) screenDao.host).log("\ud83d\udcbe \ud83d\udea8 Error ScreenDao::updateScreen -> Screen with id " + screenId + " does not exist.");
        }

        return H9.B_2.a;
    }
}
