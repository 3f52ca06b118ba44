/*
 * Checks the PIN on the registration form when its field loses focus, and clears the error when
 * the field gains focus.
 */
package app.registration;

import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

public final class PinFocusListener implements View.OnFocusChangeListener {
    public final RegistrationValidateAccountFragment fragment;

    public PinFocusListener(RegistrationValidateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFormState registrationFormState = (RegistrationFormState) this.fragment.viewModel;
        if (!z) {
            String str = registrationFormState.pin;
            // Only a non-null PIN of exactly 4 characters passes; 123 or 12345 sets the
            // invalid-PIN text through setTaxIdError, and null is left alone.
            if (str != null && str.length() != 4) {
                Object[] objArr = new Object[0];
                registrationFormState.setTaxIdError(registrationFormState.resources.formatInt(R.string.generic_invalid_pin, objArr));
                return;
            }
            return;
        }
        // Clears the same error slot that the failure branch sets.
        registrationFormState.setTaxIdError(null);
    }
}
