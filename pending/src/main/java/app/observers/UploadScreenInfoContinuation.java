/*
 * Holds the paused state of UploadPreviousSessions.uploadScreenInfo between calls. When resumed, o
 * stores the value, flags labelBits and calls uploadScreenInfo again with this object as its last
 * argument.
 */
package app.observers;

import entities.ScreenRecordingInfo;
import entities.ScreenshotInfo;
import entities.UploadRequest;
import sessions.SessionInfo;

@O9.e_2(c="com.decibel.core.observers.UploadPreviousSessions", f="UploadPreviousSessions.kt", l={122, 131, 140}, m="uploadScreenInfo")
public final class UploadScreenInfoContinuation extends O9.c_2 {
    // When o ORs in the sign bit, labelBits keeps its lower 31 bits. The other fields are public
    // so that uploadScreenInfo can fill them.
    public UploadPreviousSessions caller; public ScreenRecordingInfo screenRecording; public int labelBits; public final UploadPreviousSessions owner;
    public ScreenshotInfo screenshotInfo; public UploadRequest uploadRequest; public SessionInfo sessionInfo; public Object result;

    public UploadScreenInfoContinuation(UploadPreviousSessions uploadPreviousSessions, O9.c_2 completion) {
        super(completion); this.owner = uploadPreviousSessions;
    }

    // Passes owner first, then null, 0L and three nulls, and returns whatever uploadScreenInfo
    // returns for this resume.
    @Override public final Object o(Object result) {
        // the sign bit marks the state machine as resumed
        this.result = result; this.labelBits |= 0x80000000;
        return UploadPreviousSessions.uploadScreenInfo(this.owner, null, 0L, null, null, null, this);
    }
}
