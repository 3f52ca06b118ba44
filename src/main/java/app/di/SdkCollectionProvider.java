/*
 * Returns the serializer held by the app config of DefaultAppDependencies, reading appConfig anew
 * on each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkCollectionProvider extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkCollectionProvider(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.this$0.appConfig.serializer;
    }
}
