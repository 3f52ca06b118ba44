package app.feature.replay;

import core.UploadBatch;

@O9.e_2(c = "com.decibel.core.features.FeatureScreen", f = "FeatureScreen.kt", l = {143, 144}, m = "upload")
public final class UploadContinuation extends O9.c_2 {
    public PaymentPresenter2 screen;
    public UploadBatch recordingBatch;
    public boolean isRetry;
    public Object result;
    public int stateIndex;
    public final PaymentPresenter2 owner;

    public UploadContinuation(PaymentPresenter2 paymentPresenter2, O9.c_2 continuation) {
        super(continuation);
        this.owner = paymentPresenter2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumed call, so upload continues from its saved
        // state rather than starting over.
        this.stateIndex |= 0x80000000;
        return PaymentPresenter2.upload(this.owner, null, this);
    }
}
