package data.dao.realm;

import entity.ScreenshotInfo;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Clears the collections of the screen with this id, then works on screens matching both the id
 * and the name.
 */
public final class RemoveScreenAction extends W9.p_2 implements V9.l_2 {

    public final long screenId;
    public final String screenName;

    public RemoveScreenAction(long screenId, String screenName) {
        super(1);
        this.screenId = screenId;
        this.screenName = screenName;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(ScreenshotInfo.class);
        long screenId = this.screenId;
        where.a(screenId, "id");
        final ScreenshotInfo screenshot = (ScreenshotInfo) where.findFirst();
        if (screenshot != null) {
            screenshot.getCollections().k();
        }
        RealmQuery where2 = realm.where(ScreenshotInfo.class);
        where2.a(screenId, "id");
        // The name must match too. A screen with this id but another name keeps its row and loses
        // only its collections.
        where2.b("name", this.screenName);
        RealmResults findAll = where2.findAll();
        findAll.a.b();
        // The follow-up call runs only when something matched.
        if (findAll.size() > 0) {
            findAll.b.a();
        }
        return H9.B_2.a;
    }
}
