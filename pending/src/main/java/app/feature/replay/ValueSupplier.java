/*
 * Supplier whose zza result depends on kind: kind 1 returns w4_2.b's Y() value cast to int, and
 * any other kind returns c() of O5_2.b. createDefault returns Ka.e_2.g whatever source is given.
 */
package app.feature.replay;

import Y6.a0_2;

import app.di.AppDependencies;

import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.R5_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;

import runtime.LoggerRegistry;

public final class ValueSupplier implements a0_2 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    public static final Ka.e_2 createDefault(Ya.l_2 source) {
        W9.n_2.g("<this>", source);
        return Ka.e_2.g;
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 1:
                return (int) ((v4_2) w4_2.b.get()).Y();
            default:
                return ((R5_2) O5_2.b.get()).c();
        }
    }

    public ValueSupplier(AppDependencies.DefaultAppDependencies dependencies) {
        // Kind 0 sends zza to its default branch.
        this.kind = 0;
        LoggerRegistry registry = LoggerRegistry.INSTANCE;
    }
}
