package app.state;

/**
 * The spec of ScreenStateResolver's third query; it has no state.
 */
public final class ThirdQueryEffect {
    public static final ThirdQueryEffect INSTANCE = new ThirdQueryEffect();
}
