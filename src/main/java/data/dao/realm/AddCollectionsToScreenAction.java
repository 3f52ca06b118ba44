/*
 * Realm callback that appends a list of collections to the screen object it was given. It first
 * writes one log line per collection with its type, data and time offset. No lookup by id happens
 * here, so the screen passed to the constructor is used as is.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.CollectionModel;
import io.realm.ScreenModel;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import logging.DebugLogger;
import screen.ScreenDao;

public final class AddCollectionsToScreenAction extends Lambda implements Function1 {

    public final RealmList<CollectionModel> collections;
    public final ScreenModel screen;
    public final ScreenDao screenDao;

    public AddCollectionsToScreenAction(RealmList<CollectionModel> collections, ScreenModel screenshotInfo, ScreenDao screenDao) {
        super(1);
        this.collections = collections;
        this.screen = screenshotInfo;
        this.screenDao = screenDao;
    }

    @Override
    public final Object invoke(Object o) {
        // The Realm is only null-checked; every write goes through the screen's own list.
        Intrinsics.checkNotNullParameter((Realm) o, "realm");
        // An empty list logs nothing, and the addAll below then adds nothing.
        for (CollectionModel screenCollection : this.collections) {
            final ScreenModel screen = this.screen;
            ((DebugLogger) this.screenDao.host).log("\ud83d\udcbe ScreenDao::addCollectionsToScreen " + screen.getName() + " collection type: " + screenCollection.getType() + " data: " + screenCollection.getData() + " offset: " + screenCollection.getTimeOffset());
        }
        // A single addAll appends all collections, in list order, after the existing ones.
        screen.getCollections().addAll(this.collections);

        return Unit.INSTANCE;
    }
}
