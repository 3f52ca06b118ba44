/*
 * Callback whose owner is cast differently per interface. As a service callback it handles the
 * account-validation result on a multiple-account screen. As a DoubleFunction it applies the OETF
 * of a platform Rgb colour space.
 */
package app.registration;

import android.graphics.ColorSpace;

import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import v4.ValidatedAccount;

import com.draratix.mobile.R;
import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.registration.MultipleAccountFragment;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import service.ResultCallback;
import service.ServiceResult;

public final class RegisterAccountCallback implements ResultCallback, DoubleFunction {
    public final Object owner;

    public RegisterAccountCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onResult(ServiceResult response) {
        MultipleAccountFragment fragment = (MultipleAccountFragment) this.owner;
        // Dismissed first, whatever the outcome.
        fragment.progressDialog.dismiss();
        ServiceError error = response.error;
        // A service error shows a dialog with the generic error title and a message ErrorMessages
        // derives from the error.
        if (error != null) {
            ErrorDialog p02 = ErrorDialog.newInstance
                    (fragment.getString(R.string.error_generic),
                            ErrorMessages.getMessage(fragment.getActivity(),
                                    error));
            p02.show(fragment.getChildFragmentManager(), "error_dialog");
        } else {
            Object response2 = response.value;
            // A value means success: an analytics event is logged, then the validated account and
            // RegistrationState's account number go to the fragment's listener.
            if (response2 != null) {
                AnalyticsTracker.logEvent("RegisterSelectAcctVal");
                fragment.listener.onAccountSelected((ValidatedAccount) response2, ((RegistrationState) fragment.viewModel).accountNumber);
            } else {
                // No error and no value still ends in the same generic error dialog, shown under
                // the same tag.
                ErrorDialog p03 = ErrorDialog.newInstance(
                        fragment.getString(R.string.error_generic),
                        ErrorMessages.getMessage(fragment.getActivity(),
                                error));
                p03.show(fragment.getChildFragmentManager(), "error_dialog");
            }
        }
    }

    @Override
    public double invoke(final double d3) {
        // Converts a linear component to its encoded form with the colour space's OETF.
        return ((ColorSpace.Rgb) owner).getOetf().applyAsDouble(d3);
    }
}
