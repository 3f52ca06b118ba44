/*
 * Realm callback that removes a screen in two steps. It deletes from the Realm the collections of
 * the first screen with the id, then deletes every screen row matching both the id and the name.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.ScreenModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class RemoveScreenAction extends Lambda implements Function1 {

    public final long screenId;
    public final String screenName;

    public RemoveScreenAction(long screenId, String screenName) {
        super(1);
        this.screenId = screenId;
        this.screenName = screenName;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(ScreenModel.class);
        long screenId = this.screenId;
        where.equalTo("id", screenId);
        final ScreenModel screenshot = (ScreenModel) where.findFirst();
        if (screenshot != null) {
            // Collections are deleted as objects, not just unlinked, and this happens before the
            // screen row they belong to.
            screenshot.getCollections().deleteAllFromRealm();
        }
        RealmQuery where2 = realm.where(ScreenModel.class);
        where2.equalTo("id", screenId);
        // Rows are removed only when id and name both match, while the collection step above
        // checks the id alone.
        where2.equalTo("name", this.screenName);
        RealmResults findAll = where2.findAll();
        findAll.deleteAllFromRealm();
        return Unit.INSTANCE;
    }
}
