/*
 * Realm callback that clears a screen's recordings in two steps. First it deletes from the Realm
 * the screenshots of the first recording whose screenId matches, then it deletes every recording
 * row with that screenId. Both steps use the same condition, so a screen with no recording changes
 * nothing.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.ScreenRecordingModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class ClearScreenshotsAction extends Lambda implements Function1 {

    public final long screenId;

    public ClearScreenshotsAction(long screenId) {
        super(1);
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(ScreenRecordingModel.class);
        long screenId = this.screenId;
        where.equalTo("screenId", screenId);
        final ScreenRecordingModel screenRecording = (ScreenRecordingModel) where.findFirst();
        if (screenRecording != null) {
            // Deletes the screenshot objects themselves, not just their links, before their
            // recording row is removed.
            screenRecording.getScreenshots().deleteAllFromRealm();
        }
        RealmQuery where2 = realm.where(ScreenRecordingModel.class);
        where2.equalTo("screenId", screenId);
        // A fresh query run after the screenshot deletion; all matches are removed, and an empty
        // result removes nothing.
        RealmResults findAll = where2.findAll();
        findAll.deleteAllFromRealm();
        return Unit.INSTANCE;
    }
}
