/*
 * Creates a RealmRepository from the app context, the config's serializer and a coroutine
 * dispatcher backed by a newly made single-thread executor. Each invoke makes its own one-thread
 * pool, so work sent through that dispatcher runs one task at a time, in submission order.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import app.repository.RealmRepository;
import app.sdk.SdkSerializer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class SdkNetworkFactory extends Lambda implements Function0 {
    public final AppDependencies.DefaultAppDependencies this$0;

    public SdkNetworkFactory(AppDependencies.DefaultAppDependencies $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        AppDependencies.DefaultAppDependencies $receiver = this.this$0;
        Context context = $receiver.getAppContext();
        ExecutorService service = Executors.newFixedThreadPool(1);
        ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(service);
        SdkSerializer serializer = $receiver.appConfig.serializer;
        return new RealmRepository(context, dispatcher, serializer);
    }
}
