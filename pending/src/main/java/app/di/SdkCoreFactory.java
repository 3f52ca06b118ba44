package app.di;

import Qb.u_2;

import W9.n_2;
import W9.p_2;

import app.http.HttpSettings;
import app.network.ApiClient;
import app.network.DecibelApi;
import app.network.DecibelInterceptor;
import app.sdk.SdkDefaults;
import app.sdk.SdkSerializer;
import app.sdkconfig.SdkAppConfig;

import pb.Q_2;

public final class SdkCoreFactory extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkCoreFactory(DecibelSdkCore.Impl $receiver) {
        super(0);
        SdkDefaults defaults = SdkDefaults.INSTANCE;
        HttpSettings httpSettings = HttpSettings.INSTANCE;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke$builder() {
        return null;
    }

    @Override
    public final Object e() {
        // Later assignments override earlier ones, so the serializer and network context that
        // reach the ApiClient are the app config's, not the defaults.
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.networkContext = Q_2.a;
        builder.serializer = new SdkSerializer();
        DecibelSdkCore.Impl impl = this.this$0;
        SdkAppConfig config = impl.appConfig;
        builder.serializer = config.serializer;
        builder.collectionApiBaseUrl = "https://collection.decibelinsight.net";
        builder.videoApiBaseUrl = "https://prod-video-generation.decibel.com";
        M9.f_2 networkContext = config.contexts.networkContext;
        builder.networkContext = networkContext;
        builder.apiServiceClass = DecibelApi.class;
        // This is the app config's own client builder, so the interceptors added below change that
        // shared object too.
        u_2.a_2 clientBuilder = builder.okHttpClientBuilder = impl.appConfig.okHttpClientBuilder;
        SdkDefaults defaults = SdkDefaults.INSTANCE;
        HttpSettings httpSettings = HttpSettings.INSTANCE;
        DecibelInterceptor interceptor = new DecibelInterceptor(builder);
        clientBuilder.c.add(interceptor);
        u_2.a_2 okHttpClientBuilder = builder.okHttpClientBuilder;
        if (okHttpClientBuilder != null) {
            DecibelInterceptor secondInterceptor = new DecibelInterceptor(builder);
            okHttpClientBuilder.c.add(secondInterceptor);
        }
        // Each required field is checked here; a null one throws IllegalArgumentException naming
        // that field.
        String collectionApiBaseUrl = builder.collectionApiBaseUrl;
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
        n_2.d(videoApiBaseUrl);
        M9.f_2 context = builder.networkContext;
        Class<DecibelApi> apiServiceClass = builder.apiServiceClass;
        n_2.d(apiServiceClass);
        u_2.a_2 httpClientBuilder = builder.okHttpClientBuilder;
        n_2.d(httpClientBuilder);
        // The base URLs are fixed strings, so only the config's client builder, serializer and
        // context differ between calls.
        return new ApiClient(collectionApiBaseUrl, videoApiBaseUrl, context, apiServiceClass, httpClientBuilder);
    }
}
