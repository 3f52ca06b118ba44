package app.injection2;

/**
 * Has no members of its own; it only combines the activity injector interfaces with the s9 and w9
 * ones.
 */
public abstract class MultiBaseScreen implements main.MainActivityInjector, settings.SettingsActivityInjector, launch.LaunchActivityInjector, info.InfoActivityInjector, s9.a_2.a_3, s9.d_2, w9.a_2 {}
