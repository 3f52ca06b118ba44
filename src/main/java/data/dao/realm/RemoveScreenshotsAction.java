/*
 * Realm callback that, for each screen id, trims the first recording with that screenId down to
 * its first screenshot. The kept screenshot's focus time is reset to one second in nanoseconds,
 * and the rest are removed from the recording's list. Ids with no recording, or whose recording
 * has no screenshots, are passed over.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.ScreenshotModel;
import io.realm.ScreenRecordingModel;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RemoveScreenshotsAction extends Lambda implements Function1 {

    public final List<Long> screenIds;

    public RemoveScreenshotsAction(List<Long> screenIds) {
        super(1);
        this.screenIds = screenIds;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        Iterator it = this.screenIds.iterator();
        while (it.hasNext()) {
            // Each element is unboxed through Number, so a null id would throw.
            long longValue = ((Number) it.next()).longValue();
            RealmQuery where = realm.where(ScreenRecordingModel.class);
            where.equalTo("screenId", longValue);
            final ScreenRecordingModel screenRecording = (ScreenRecordingModel) where.findFirst();
            // A recording without screenshots has nothing to keep or remove (subList(0, 1) would
            // throw on it and abort the transaction for every id).
            if (screenRecording != null && !screenRecording.getScreenshots().isEmpty()) {
                List subList = screenRecording.getScreenshots().subList(0, 1);
                Intrinsics.checkNotNullExpressionValue(subList, "screenRecording.screenshots.subList(0, 1)");
                ScreenshotModel screen = (ScreenshotModel) subList.get(0);
                if (screen != null) {
                    // One second is 1,000,000,000 nanoseconds.
                    screen.setFocusTime(TimeUnit.SECONDS.toNanos(1));
                }
                RealmList<ScreenshotModel> screenshots = screenRecording.getScreenshots();
                // Example: screenshots [s0, s1, s2] give subList(1, 3) = [s1, s2]; a single
                // screenshot gives an empty range, so removeAll changes nothing.
                List subList2 = screenRecording.getScreenshots().subList(1, screenRecording.getScreenshots().size());
                Intrinsics.checkNotNullExpressionValue(subList2, "screenRecording.screensh\u2026                        )");
                // Copying the range into a set first means removeAll does not read a view of the
                // list it is changing.
                screenshots.removeAll(CollectionsKt.toSet(subList2));
            }
        }
        return Unit.INSTANCE;
    }
}
