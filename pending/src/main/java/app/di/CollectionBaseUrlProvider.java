package app.di;

import W9.p_2;

import app.sdkconfig.SdkAppConfig;

public final class CollectionBaseUrlProvider extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public CollectionBaseUrlProvider(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Always returns the same fixed collection base URL, whatever the app config holds.
     */
    @Override
    public final Object e() {
        SdkAppConfig config = this.this$0.appConfig;
        return "https://collection.decibelinsight.net";
    }
}
