package launch;

/**
 * Hilt's member injector for the launcher activity; the activity component (app.injection2.MultiBaseScreen)
 * implements it.
 */
public interface LaunchActivityInjector {
}
