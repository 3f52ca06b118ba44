package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sdkconfig.SdkAppConfig;

public final class VideoBaseUrlProvider extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public VideoBaseUrlProvider(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * The video-generation base URL of the app config, the same value SdkCoreFactory gives the
     * ApiClient.
     */
    @Override
    public final Object invoke() {
        SdkAppConfig config = this.this$0.appConfig;
        return config.getVideoBaseUrl();
    }
}
