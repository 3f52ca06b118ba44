package handlers;

import android.app.Activity;

/** Holds the activity whose results a screen reads. */
public final class ActivityResultHelper {
    public final Activity activity;

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }
}
