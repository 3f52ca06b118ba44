package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sdkconfig.SdkAppConfig;

public final class CollectionBaseUrlProvider extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public CollectionBaseUrlProvider(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * The collection base URL of the app config (a setting: the uploads go there).
     */
    @Override
    public final Object invoke() {
        SdkAppConfig config = this.this$0.appConfig;
        return config.getCollectionBaseUrl();
    }
}
