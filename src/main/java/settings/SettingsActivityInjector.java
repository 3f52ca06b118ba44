package settings;

/**
 * Hilt's member injector for the settings activity; the activity component (app.injection2.MultiBaseScreen)
 * implements it.
 */
public interface SettingsActivityInjector {
}
