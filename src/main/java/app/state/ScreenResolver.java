package app.state;

/**
 * Builds a ScreenState.
 */
public interface ScreenResolver {
    ScreenState resolve();
}
