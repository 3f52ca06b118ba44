/*
 * Builds the ApiClient from the app config of DefaultAppDependencies. An ApiClient.Builder is
 * filled with the config's serializer, both base URLs, the network context, the OkHttp client
 * builder and the DecibelApi service class. A DecibelInterceptor is then added to the client
 * builder, and the required fields are checked. Finally the values are passed to the ApiClient
 * constructor.
 */
package app.di;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network.ApiClient;
import app.network.DecibelApi;
import app.network.DecibelInterceptor;
import app.sdk.SdkSerializer;
import app.sdkconfig.SdkAppConfig;

import kotlinx.coroutines.Dispatchers;

public final class SdkCoreFactory extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkCoreFactory(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    public final Object invoke$builder() {
        return null;
    }

    @Override
    public final Object invoke() {
        ApiClient.Builder builder = new ApiClient.Builder();
        // The default dispatcher and the new SdkSerializer set here are overwritten a few lines
        // below by the config's networkContext and serializer.
        builder.networkContext = Dispatchers.getDefault();
        builder.serializer = new SdkSerializer();
        AppDependencies.DefaultAppDependencies impl = this.this$0;
        SdkAppConfig config = impl.appConfig;
        builder.serializer = config.serializer;
        builder.collectionApiBaseUrl = config.getCollectionBaseUrl();
        builder.videoApiBaseUrl = config.getVideoBaseUrl();
        kotlin.coroutines.CoroutineContext networkContext = config.contexts.networkContext;
        builder.networkContext = networkContext;
        builder.apiServiceClass = DecibelApi.class;
        builder.okHttpClientBuilder = impl.appConfig.okHttpClientBuilder;
        DecibelInterceptor interceptor = new DecibelInterceptor(builder);
        OkHttpClient.Builder okHttpClientBuilder = builder.okHttpClientBuilder;
        // The interceptor is added only when the config supplies a client builder; when it is
        // null, this step is skipped and the check below throws.
        if (okHttpClientBuilder != null) {
            DecibelInterceptor secondInterceptor = new DecibelInterceptor(builder);
            okHttpClientBuilder.interceptors().add(secondInterceptor);
        }
        String collectionApiBaseUrl = builder.collectionApiBaseUrl;
        // The required fields are checked in this order, so when several are missing the error
        // names the first: a null collection URL is reported before a null video URL, and the
        // service class before the client builder.
        if (collectionApiBaseUrl == null) {
            throw new IllegalArgumentException("`collectionApiBaseUrl` is required");
        }
        String videoApiBaseUrl = builder.videoApiBaseUrl;
        if (videoApiBaseUrl == null) {
            throw new IllegalArgumentException("`videoApiBaseUrl` is required");
        }
        if (builder.apiServiceClass == null) {
            throw new IllegalArgumentException("`apiServiceClass` is required");
        }
        if (builder.okHttpClientBuilder == null) {
            throw new IllegalArgumentException("`okHttpClientBuilder` is required");
        }
        Intrinsics.checkNotNull(videoApiBaseUrl);
        kotlin.coroutines.CoroutineContext context = builder.networkContext;
        Class<DecibelApi> apiServiceClass = builder.apiServiceClass;
        Intrinsics.checkNotNull(apiServiceClass);
        OkHttpClient.Builder httpClientBuilder = builder.okHttpClientBuilder;
        // All checked values are now known to be non-null; networkContext is passed without a
        // check.
        Intrinsics.checkNotNull(httpClientBuilder);
        // The base URLs, the client builder, the serializer and the context all come from the app config.
        return new ApiClient(collectionApiBaseUrl, videoApiBaseUrl, context, apiServiceClass, httpClientBuilder);
    }
}
