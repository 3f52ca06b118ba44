package app.di;

import W9.p_2;

public final class SdkCollectionUrlProvider extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkCollectionUrlProvider(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Returns the app config's client builder, the same object SdkCoreFactory adds interceptors
     * to.
     */
    @Override
    public final Object e() {
        return this.this$0.appConfig.okHttpClientBuilder;
    }
}
