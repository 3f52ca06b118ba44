/*
 * Resumption state for RecordingDao.removeScreenRecording. invokeSuspend keeps the value it
 * resumes with, flags label and calls that method again with itself as the continuation.
 */
package data.dao.realm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import io.realm.Realm;
import recording.RecordingDao;

@DebugMetadata(
        c = "com.decibel.core.data.dao.realm.ScreenRecordingDaoImpl",
        f = "ScreenRecordingDaoImpl.kt",
        l = 113,
        m = "removeScreenRecording"
)
public final class RemoveScreenRecordingContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final RecordingDao this$0;

    public RemoveScreenRecordingContinuation(RecordingDao realmScreenRecordingDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmScreenRecordingDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps label's low bits; 0 and null are
        // passed with no data of their own.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeScreenRecording(0, null, this);
    }
}
