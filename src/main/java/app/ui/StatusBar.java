package app.ui;

/**
 * The status bar of a signed-in screen: the colour of its icons, picked to read on the screen's
 * background (ON_WHITE: dark icons on a white screen).
 */
public final class StatusBar {
    private StatusBar() {
    }

    public enum Style { ON_WHITE, ON_BLACK }
}
