package app.observers;

import entities.ScreenRecordingInfo;

/**
 * Saves the state of UploadPreviousSessions.removeScreenRecording between resumptions.
 * screenRecording and caller stay reachable here while the method is suspended.
 */
@O9.e_2(c="com.decibel.core.observers.UploadPreviousSessions", f="UploadPreviousSessions.kt", l={211, 212}, m="removeScreenRecording")
public final class RemoveScreenRecordingContinuation extends O9.c_2 {
    public UploadPreviousSessions caller; public int labelBits; public final UploadPreviousSessions owner; public ScreenRecordingInfo screenRecording; public Object result;

    public RemoveScreenRecordingContinuation(UploadPreviousSessions uploadPreviousSessions, O9.c_2 completion) {
        super(completion); this.owner = uploadPreviousSessions;
    }

    @Override public final Object o(Object result) {
        // the sign bit marks the state machine as resumed
        this.result = result; this.labelBits |= 0x80000000;
        return this.owner.removeScreenRecording(0L, null, null, this);
    }
}
