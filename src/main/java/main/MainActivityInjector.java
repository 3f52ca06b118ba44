package main;

/**
 * Hilt's member injector for the signed-in main activity; the activity component (app.injection2.MultiBaseScreen)
 * implements it.
 */
public interface MainActivityInjector {
}
