/*
 * Focus listener with two behaviours chosen by kind. Kind 0 checks an apartment number on a
 * confirm-account screen through its AptNoState view model, and any other kind opens an
 * AutoCompleteTextView dropdown.
 */
package app.registration;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.ui.BaseFragment2;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceAptNoFragment;
import com.draratix.mobile.ui.unauthenticated.registration.ConfirmAccountFragment;

public final class FocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final BaseFragment2 target;

    public FocusListener(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.target = baseFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (kind == 0) {
            AptNoState aptNoState = (AptNoState) ((ConfirmAccountFragment) target).viewModel;
            // On focus loss, a wrong-length value sets the invalid error. A null value is left
            // with whatever error it had.
            if (!z) {
                if (aptNoState.aptNo == null) {
                    return;
                }
                if (aptNoState.aptNo.length() != AptNoState.aptNoLength) {
                    aptNoState.aptNoError = aptNoState.resources.formatInt(R.string.reg_error_invalid, new Object[0]);
                    aptNoState.notifyFieldChanged(18);
                }
            } else {
                // Gaining focus clears any error and notifies field 18, as
                // AptNoState.validateAptNo does.
                aptNoState.aptNoError = null;
                aptNoState.notifyFieldChanged(18);
            }
        } else {
            AutoCompleteTextView textView = ((MoveServiceAptNoFragment) (Object) target).textView;
            // z is not checked here, so the dropdown opens both when focus arrives and when it
            // leaves.
            textView.showDropDown();
        }
    }
}
