package app.di;

import W9.p_2;

import app.network.ApiClient;
import app.network.DecibelSdkApi;

public final class SdkApiFactory extends p_2 implements V9.a_2 {
    public final DecibelSdkCore.Impl this$0;

    public SdkApiFactory(DecibelSdkCore.Impl $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    /**
     * Builds a new API wrapper on every call around the ApiClient held by the core.
     */
    @Override
    public final Object e() {
        return new DecibelSdkApi((ApiClient) this.this$0.apiClient$delegate.getValue());
    }
}
