/*
 * Checks the ZIP code on the registration form when its field loses focus, and clears the ZIP
 * error when the field gains focus.
 */
package app.registration;

import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

public final class ZipCodeFocusListener implements View.OnFocusChangeListener {
    public final RegistrationValidateAccountFragment fragment;

    public ZipCodeFocusListener(RegistrationValidateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFormState registrationFormState = (RegistrationFormState) this.fragment.viewModel;
        if (!z) {
            String str = registrationFormState.zipCode;
            // Only a non-null value of exactly 5 characters passes, so 12345 is accepted while
            // 1234 or the 9-digit form sets the error; null is skipped.
            if (str != null && str.length() != 5) {
                Object[] objArr = new Object[0];
                registrationFormState.setZipError(registrationFormState.resources.formatInt(R.string.generic_invalid_zip, objArr));
                return;
            }
            return;
        }
        // Gaining focus always clears the ZIP error.
        registrationFormState.setZipError(null);
    }
}
