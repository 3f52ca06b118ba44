package app.injection;

import Y6.V0_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import f.h_2;

public abstract class InjectableActivity extends h_2 implements w9.b_2 {
    public V0_2 scopeHolder;
    public volatile t9.a_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final t9.a_2 componentManager() {
        // Double-checked locking. componentManager is volatile, so the unlocked read sees a fully
        // built instance, and the lock ensures only one instance is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t9.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object l() {
        return componentManager().l();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scope holder is set up only when the application is a w9.b_2. Otherwise scopeHolder
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof w9.b_2) {
            scopeHolder = componentManager().b();
            if (scopeHolder.a == null) {
                scopeHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        V0_2 holder = scopeHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
