package launch;

import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity;

/**
 * Hilt's member injector for the launcher activity; the activity component
 * (app.injection2.MultiBaseScreen) implements it.
 */
public interface LaunchActivityInjector {
    void injectLaunchActivity(UnauthenticatedActivity activity);
}
