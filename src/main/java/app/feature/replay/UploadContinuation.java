/*
 * Suspension state for FeatureScreen.upload. Its fields carry upload's values between suspension
 * points. invokeSuspend stores the resumed result, sets the sign bit of stateIndex and calls
 * upload again with this object.
 */
package app.feature.replay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import core.UploadBatch;

@DebugMetadata(c = "com.decibel.core.features.FeatureScreen", f = "FeatureScreen.kt", l = {143, 144}, m = "upload")
public final class UploadContinuation extends ContinuationImpl {
    public FeatureScreen screen;
    public UploadBatch recordingBatch;
    public boolean isRetry;
    public Object result;
    public int stateIndex;
    public final FeatureScreen owner;

    public UploadContinuation(FeatureScreen paymentPresenter2, Continuation continuation) {
        super(continuation);
        this.owner = paymentPresenter2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so the lower bits of stateIndex keep whatever upload last stored
        // there.
        this.stateIndex |= 0x80000000;
        // upload is called again with null as its second argument, so anything it needs after
        // resuming has to come from this object's fields.
        return FeatureScreen.upload(this.owner, null, this);
    }
}
