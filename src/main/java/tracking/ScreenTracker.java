package tracking;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.background.Analytics;

/**
 * Reports the screen a user sees (an activity, or a fragment step inside one) to analytics.
 */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackActivityScreen(Activity activity, Object screen) {
        Analytics.trackScreen(screen);
    }

    public static void trackFragmentScreen(Fragment fragment, Object screen) {
        Analytics.trackScreen(screen);
    }

    public static void track(Activity activity, Object screen) {
        Analytics.trackScreen(screen);
    }

    /** An activity's screen, as the release-of-information screen reports it. */
    public static void trackScreen(Activity activity, Object screen) {
        trackActivityScreen(activity, screen);
    }

    /** A fragment step's screen, as the bill view reports it. */
    public static void trackScreen(Fragment fragment, Object screen) {
        trackFragmentScreen(fragment, screen);
    }

    /** A step of a flow, shown in a fragment of the flow's host. */
    public static void track(Fragment fragment, Object screen) {
        Analytics.trackScreen(screen);
    }
}
