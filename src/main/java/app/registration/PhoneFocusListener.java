/*
 * Checks the phone number on the registration form when its field loses focus, and clears the
 * phone error when the field gains focus.
 */
package app.registration;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final RegistrationValidateAccountFragment fragment;

    public PhoneFocusListener(RegistrationValidateAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RegistrationFormState registrationFormState = (RegistrationFormState) this.fragment.viewModel;
        if (!z) {
            String str = registrationFormState.phone;
            // Separators are stripped before counting, so (410) 555-0100 becomes 4105550100, which
            // has 10 characters and passes; fewer than 10 sets the error, longer input is
            // accepted, and null is skipped.
            if (str != null && PhoneNumberUtils.stripSeparators(str).length() < 10) {
                Object[] objArr = new Object[0];
                registrationFormState.setPhoneError(registrationFormState.resources.formatInt(R.string.generic_invalid_phone, objArr));
                return;
            }
            return;
        }
        // Refocusing clears any message left from the last check.
        registrationFormState.setPhoneError(null);
    }
}
