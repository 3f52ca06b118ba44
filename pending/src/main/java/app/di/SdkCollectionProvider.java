package app.di;

import W9.p_2;

public final class SdkCollectionProvider extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkCollectionProvider(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Returns the serializer held by the app config, not a new one.
     */
    @Override
    public final Object e() {
        return this.this$0.appConfig.serializer;
    }
}
