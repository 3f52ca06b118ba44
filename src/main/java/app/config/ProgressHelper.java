package app.config;

import android.app.Activity;

/** Gets a screen ready to show its progress: the keyboard is put away first. */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void show(Activity activity) {
        if (activity != null) {
            AutoPayStatusHandler.handle(activity);
        }
    }
}
