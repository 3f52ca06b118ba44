package app.di;

import W9.p_2;

import app.sdkconfig.SdkAppConfig;

public final class VideoBaseUrlProvider extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public VideoBaseUrlProvider(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Always returns the fixed video-generation base URL, the same value SdkCoreFactory gives the
     * ApiClient.
     */
    @Override
    public final Object e() {
        SdkAppConfig config = this.this$0.appConfig;
        return "https://prod-video-generation.decibel.com";
    }
}
