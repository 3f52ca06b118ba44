package info;

/**
 * Hilt's member injector for the info activity; the activity component (app.injection2.MultiBaseScreen)
 * implements it.
 */
public interface InfoActivityInjector {
}
