package app.config;

import android.telephony.PhoneNumberFormattingTextWatcher;

/**
 * Formats a phone number field as the user types (e.g. "(555) 555-0100"), the way US numbers are
 * written.
 */
public final class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {
    public PhoneNumberWatcher() {
        super("US");
    }
}
