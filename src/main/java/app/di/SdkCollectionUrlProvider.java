/*
 * Returns the OkHttp client builder from the app config of DefaultAppDependencies, read at each
 * invoke; SdkCoreFactory adds its interceptor to this same builder.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkCollectionUrlProvider extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkCollectionUrlProvider(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.this$0.appConfig.okHttpClientBuilder;
    }
}
