/*
 * A Kotlin coroutine continuation for UploadPreviousSessions.removeScreenRecording. Resuming saves
 * the value in result, sets the sign bit of labelBits and calls removeScreenRecording on owner
 * with 0L, two nulls and this continuation.
 */
package app.observers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import io.realm.ScreenRecordingModel;

@DebugMetadata(c="com.decibel.core.observers.UploadPreviousSessions", f="UploadPreviousSessions.kt", l={211, 212}, m="removeScreenRecording")
public final class RemoveScreenRecordingContinuation extends ContinuationImpl {
    // screenRecording is typed as a Realm ScreenRecordingModel. caller and owner both refer to
    // UploadPreviousSessions instances.
    public UploadPreviousSessions caller; public int labelBits; public final UploadPreviousSessions owner; public ScreenRecordingModel screenRecording; public Object result;

    public RemoveScreenRecordingContinuation(UploadPreviousSessions uploadPreviousSessions, Continuation completion) {
        super(completion); this.owner = uploadPreviousSessions;
    }

    @Override public final Object invokeSuspend(Object result) {
        // the sign bit marks the state machine as resumed
        this.result = result; this.labelBits |= 0x80000000;
        // The result of removeScreenRecording is returned unchanged.
        return this.owner.removeScreenRecording(0L, null, null, this);
    }
}
