package data.dao.realm;

import entity.Screenshot;
import entity.UploadRequest;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * For each screen id, keeps only the first screenshot of the matching upload request and sets its
 * duration to one second.
 */
public final class RemoveScreenshotsAction extends W9.p_2 implements V9.l_2 {

    public final List<Long> screenIds;

    public RemoveScreenshotsAction(List<Long> screenIds) {
        super(1);
        this.screenIds = screenIds;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        Iterator it = this.screenIds.iterator();
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            // An id with no matching request is skipped silently.
            RealmQuery where = realm.where(UploadRequest.class);
            where.a(longValue, "screenId");
            final UploadRequest screenRecording = (UploadRequest) where.findFirst();
            if (screenRecording != null) {
                // subList(0, 1) throws on an empty list, so a matched request must hold at least
                // one screenshot.
                List subList = screenRecording.getScreenshots().subList(0, 1);
                W9.n_2.f("screenRecording.screenshots.subList(0, 1)", subList);
                Screenshot screen = (Screenshot) subList.get(0);
                if (screen != null) {
                    // One second in nanoseconds is 1_000_000_000.
                    screen.setDuration(TimeUnit.SECONDS.toNanos(1));
                }
                RealmList<Screenshot> screenshots = screenRecording.getScreenshots();
                // Removes index 1 to the end. A list of one screenshot gives an empty range.
                List subList2 = screenRecording.getScreenshots().subList(1, screenRecording.getScreenshots().size());
                W9.n_2.f("screenRecording.screensh\u2026                        )", subList2);
                screenshots.removeAll(I9.y_2.q0(subList2));
            }
        }
        return H9.B_2.a;
    }
}
