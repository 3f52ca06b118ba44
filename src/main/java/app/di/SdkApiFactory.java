/*
 * Each invoke builds a new DecibelSdkApi around the client returned by getApiClient of
 * DefaultAppDependencies.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.ApiClient;
import app.network.DecibelSdkApi;

public final class SdkApiFactory extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkApiFactory(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        // The result of getApiClient is cast to ApiClient, so any other type fails here with
        // ClassCastException.
        return new DecibelSdkApi((ApiClient) this.this$0.getApiClient());
    }
}
