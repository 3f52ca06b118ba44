/*
 * Realm callback that finds a screen by id, overwrites its start and end times with the given
 * values and appends one collection. When no screen has the id, nothing is written and an error
 * naming the id is logged. The result is Unit either way.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.CollectionModel;
import io.realm.ScreenModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.DebugLogger;
import screen.ScreenDao;

public final class UpdateScreenAction extends Lambda implements Function1 {

    public final long screenId;
    public final ScreenDao screenDao;
    public final long startTime;
    public final long endTime;
    public final CollectionModel collection;

    public UpdateScreenAction(long screenId, ScreenDao screenDao, long startTime, long endTime, CollectionModel screenCollection) {
        super(1);
        this.screenId = screenId;
        this.screenDao = screenDao;
        this.startTime = startTime;
        this.endTime = endTime;
        this.collection = screenCollection;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(ScreenModel.class);
        long screenId = this.screenId;
        where.equalTo("id", screenId);
        final ScreenModel screen = (ScreenModel) where.findFirst();
        // Stays null until a screen is found, and only a null value triggers the error log.
        Boolean updated = null;
        if (screen != null) {
            screen.setStartTime(this.startTime);
            screen.setEndTime(this.endTime);
            // Appended rather than replaced, so the screen's earlier collections are kept.
            screen.getCollections().add(this.collection);
            updated = Boolean.TRUE;
        }
        if (updated == null) {
            ((DebugLogger) screenDao.host).log("\ud83d\udcbe \ud83d\udea8 Error ScreenDao::updateScreen -> Screen with id " + screenId + " does not exist.");
        }

        return Unit.INSTANCE;
    }
}
