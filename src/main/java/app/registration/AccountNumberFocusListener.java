/*
 * Checks the mobile number on the registration form when its field loses focus, and clears that
 * error when the field gains focus again.
 */
package app.registration;

import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

public final class AccountNumberFocusListener implements View.OnFocusChangeListener {
    public final RegistrationValidateAccountFragment fragment;

    public AccountNumberFocusListener(RegistrationValidateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFormState registrationFormState = (RegistrationFormState) this.fragment.viewModel;
        // On focus loss, only a non-null value whose length differs from
        // RegistrationFormState.mobileNumberLength sets the message; a null value leaves any
        // current error unchanged.
        if (!z) {
            String str = registrationFormState.mobileNumber;
            if (str != null && str.length() != RegistrationFormState.mobileNumberLength) {
                Object[] objArr = new Object[0];
                registrationFormState.setDateError(registrationFormState.resources.formatInt(R.string.generic_invalid_6_digit_account, objArr));
                return;
            }
            return;
        }
        // Gaining focus always clears the error, so no message stays up while the field is edited.
        registrationFormState.setDateError(null);
    }
}
