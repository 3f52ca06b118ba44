package data.dao.realm;

import entity.UploadRequest;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Empties the screenshots of the upload request with this id, then works on every request with
 * that id.
 */
public final class ClearScreenshotsAction extends W9.p_2 implements V9.l_2 {

    public final long screenId;

    public ClearScreenshotsAction(long screenId) {
        super(1);
        this.screenId = screenId;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(UploadRequest.class);
        long screenId = this.screenId;
        where.a(screenId, "screenId");
        final UploadRequest screenRecording = (UploadRequest) where.findFirst();
        // This is skipped when nothing matches. The second query then finds nothing either.
        if (screenRecording != null) {
            screenRecording.getScreenshots().k();
        }
        RealmQuery where2 = realm.where(UploadRequest.class);
        where2.a(screenId, "screenId");
        RealmResults findAll = where2.findAll();
        findAll.a.b();
        // The follow-up call runs only when at least one request matched.
        if (findAll.size() > 0) {
            findAll.b.a();
        }
        return H9.B_2.a;
    }
}
