package app.review;

import android.util.Log;

import java.util.Locale;

/**
 * The review manager's log: each message (a format with its arguments) goes to the device log.
 */
public final class ReviewLogger {

    public final String tag;

    public ReviewLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        Log.i(tag, args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
