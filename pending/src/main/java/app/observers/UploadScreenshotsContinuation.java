package app.observers;

import io.realm.X_2;

import entities.ScreenshotInfo;
import entities.UploadRequest;

/**
 * Saves the state of UploadPreviousSessions.uploadScreenshots between resumptions. The realm
 * session, current screenshot and upload request stay reachable here while it is suspended.
 */
@O9.e_2(c="com.decibel.core.observers.UploadPreviousSessions", f="UploadPreviousSessions.kt", l={165, 173}, m="uploadScreenshots")
public final class UploadScreenshotsContinuation extends O9.c_2 {
    public UploadPreviousSessions caller; public int labelBits; public final UploadPreviousSessions owner; public X_2 realmSession;
    public ScreenshotInfo screenshotInfo; public UploadRequest uploadRequest; public Object result;

    public UploadScreenshotsContinuation(UploadPreviousSessions uploadPreviousSessions, O9.c_2 completion) {
        super(completion); this.owner = uploadPreviousSessions;
    }

    @Override public final Object o(Object result) {
        // the sign bit marks the state machine as resumed
        this.result = result; this.labelBits |= 0x80000000;
        return this.owner.uploadScreenshots(null, null, null, this);
    }
}
