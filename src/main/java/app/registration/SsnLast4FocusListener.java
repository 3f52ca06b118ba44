/*
 * Checks the last four SSN digits on the registration form when the field loses focus, and clears
 * that error when the field gains focus.
 */
package app.registration;

import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

public final class SsnLast4FocusListener implements View.OnFocusChangeListener {
    public final RegistrationValidateAccountFragment fragment;

    public SsnLast4FocusListener(RegistrationValidateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFormState registrationFormState = (RegistrationFormState) this.fragment.viewModel;
        if (!z) {
            String str = registrationFormState.lastFour;
            // Only a non-null value of exactly 4 characters passes; 123 or 12345 sets the
            // invalid-last-4 text, and null leaves any error as it is.
            if (str != null && str.length() != 4) {
                Object[] objArr = new Object[0];
                registrationFormState.setLastFourError(registrationFormState.resources.formatInt(R.string.generic_invalid_last_4, objArr));
                return;
            }
            return;
        }
        // Refocusing clears the message so it is not shown during editing.
        registrationFormState.setLastFourError(null);
    }
}
