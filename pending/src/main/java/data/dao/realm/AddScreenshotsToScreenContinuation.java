package data.dao.realm;

import io.realm.Realm;
import recording.RecordingDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.ScreenRecordingDaoImpl",
        f = "ScreenRecordingDaoImpl.kt",
        l = 33,
        m = "addScreenshotsToScreen"
)
public final class AddScreenshotsToScreenContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final RecordingDao this$0;

    public AddScreenshotsToScreenContinuation(RecordingDao realmScreenRecordingDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmScreenRecordingDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative whatever its low bits are; 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addScreenshotsToScreen(null, null, this);
    }
}
