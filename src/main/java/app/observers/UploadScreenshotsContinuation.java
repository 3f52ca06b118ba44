/*
 * A Kotlin coroutine continuation for UploadPreviousSessions.uploadScreenshots. invokeSuspend
 * keeps the resume value in result, sets the sign bit of labelBits and calls uploadScreenshots on
 * owner again with three nulls and this continuation.
 */
package app.observers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import io.realm.Realm;

import io.realm.ScreenModel;
import io.realm.ScreenRecordingModel;

@DebugMetadata(c="com.decibel.core.observers.UploadPreviousSessions", f="UploadPreviousSessions.kt", l={165, 173}, m="uploadScreenshots")
public final class UploadScreenshotsContinuation extends ContinuationImpl {
    // realmSession is typed as an io.realm.Realm, screenshotInfo as a ScreenModel and
    // uploadRequest as a ScreenRecordingModel.
    public UploadPreviousSessions caller; public int labelBits; public final UploadPreviousSessions owner; public Realm realmSession;
    public ScreenModel screenshotInfo; public ScreenRecordingModel uploadRequest; public Object result;

    public UploadScreenshotsContinuation(UploadPreviousSessions uploadPreviousSessions, Continuation completion) {
        super(completion); this.owner = uploadPreviousSessions;
    }

    @Override public final Object invokeSuspend(Object result) {
        // the sign bit marks the state machine as resumed
        this.result = result; this.labelBits |= 0x80000000;
        // Returns whatever uploadScreenshots returns for this resume, unchanged.
        return this.owner.uploadScreenshots(null, null, null, this);
    }
}
