/*
 * Returns the contexts holder of the app config of DefaultAppDependencies; SdkCoreFactory takes
 * its networkContext for the ApiClient.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkConfigProvider extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkConfigProvider(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.this$0.appConfig.contexts;
    }
}
