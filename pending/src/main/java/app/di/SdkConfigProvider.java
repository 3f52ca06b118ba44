package app.di;

import W9.p_2;

public final class SdkConfigProvider extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkConfigProvider(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Returns the contexts object from the app config as is.
     */
    @Override
    public final Object e() {
        return this.this$0.appConfig.contexts;
    }
}
