package app.injection2;

import android.app.Application;

import com.draratix.mobile.DraratixMobileApplication;

public abstract class BaseApplication extends Application implements w9.b_2 {

    /**
     * Set before injecting, so injection runs only once even if onCreate is entered again.
     */
    public boolean initialized = false;
    public final t9.d_2 injector =
            new t9.d_2(new Object() {});

    @Override
    public final Object l() {
        return injector.l();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) l()).injectInto((DraratixMobileApplication) this);
        }
        super.onCreate();
    }
}
