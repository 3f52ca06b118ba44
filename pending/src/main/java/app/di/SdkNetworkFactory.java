package app.di;

import W9.p_2;

import android.content.Context;

import app.repository.RealmRepository;
import app.sdk.DispatcherDefaults;
import app.sdk.SdkSerializer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pb.Q_2;
import pb.c0_2;

public final class SdkNetworkFactory extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkNetworkFactory(DecibelSdkCore.Impl $receiver) {
        super(0);
        DispatcherDefaults defaults = DispatcherDefaults.INSTANCE;
        this.this$0 = $receiver;
    }

    @Override
    public final Object e() {
        wb.c_2 defaultDispatcher = Q_2.a;
        DecibelSdkCore.Impl $receiver = this.this$0;
        Context context = $receiver.getAppContext();
        // One worker thread backs the repository's dispatcher, so its tasks run one at a time in
        // submission order.
        ExecutorService service = Executors.newFixedThreadPool(1);
        c0_2 dispatcher = new c0_2(service);
        DispatcherDefaults defaults = DispatcherDefaults.INSTANCE;
        SdkSerializer serializer = $receiver.appConfig.serializer;
        // The application context comes from the core and the serializer from the app config.
        return new RealmRepository(context, dispatcher, serializer);
    }
}
