package app.state;

/**
 * The state of a screen before it enters, which ScreenStateResolver tells apart from the others.
 */
public enum LandingAuthEffect {
    PreEnter
}
