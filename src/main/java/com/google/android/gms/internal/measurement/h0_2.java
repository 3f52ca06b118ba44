package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * The app's own accessibility helper (its code sits in this package): d announces a message for a
 * screen to the screen reader, when one is on; e announces the error messages of a form that failed
 * its check.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void d(Context context, Class<?> screen, String message) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || message == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(screen.getName());
        event.setPackageName(context.getPackageName());
        event.getText().add(message);
        manager.sendAccessibilityEvent(event);
    }

    /** Restarts a screen (an activity) with the given extras: the new one opens, the current one closes. */
    public static void e(android.app.Activity activity, Class<?> screen, android.os.Bundle extras) {
        android.content.Intent intent = new android.content.Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    public static void e(Context context, Class<?> screen, java.util.List<?> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object message : messages) {
            if (message != null) {
                text.append(text.length() == 0 ? "" : "\n").append(message);
            }
        }
        if (text.length() > 0) {
            d(context, screen, text.toString());
        }
    }
}
