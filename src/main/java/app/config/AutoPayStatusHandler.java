package app.config;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of an activity, e.g. before a form is checked and sent.
 */
public final class AutoPayStatusHandler {
    private AutoPayStatusHandler() {
    }

    public static void handle(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
            keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The registration steps' name for the same keyboard hiding. */
    public static void hideKeyboard(Activity activity) {
        handle(activity);
    }
}
