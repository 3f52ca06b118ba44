/*
 * Runnable that runs one deferred action picked by kind: kind 0 shows the invalid-registration
 * error on a RegisterAccountActivity, and any other kind calls h() on the target.
 */
package app.registration;

import android.view.KeyEvent;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegisterAccountActivity;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;

    public DelayedAction(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        // kind must match the target's real type, or the cast below throws ClassCastException when
        // the action runs.
        if (this.kind == 0) {
            RegisterAccountActivity activity = (RegisterAccountActivity) target;
            activity.showErrorMessage(activity.getString(R.string.registration_invalid_with_count));
        } else {
            ((com.google.android.material.timepicker.c_2) target).h();
        }
    }
}
