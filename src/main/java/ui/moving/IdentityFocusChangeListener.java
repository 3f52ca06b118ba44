/*
 * Focus listener for the identity verification form. It copies the phone or SSN/tax-id text into
 * the view model and re-runs validation. It fires on both focus gain and focus loss because
 * hasFocus is never read. Views with other ids pass through untouched.
 */
package ui.moving;

import android.view.View;

import com.draratix.mobile.ui.unauthenticated.moving.move_service.MoveUnauthenticatedIdentityVerifyFragment;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import moveservice.IdentityVerifyViewModel;

public final class IdentityFocusChangeListener implements View.OnFocusChangeListener {
    public final MoveUnauthenticatedIdentityVerifyFragment fragment;

    public IdentityFocusChangeListener(MoveUnauthenticatedIdentityVerifyFragment moveUnauthenticatedIdentityVerifyFragment) {
        this.fragment = moveUnauthenticatedIdentityVerifyFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        MoveUnauthenticatedIdentityVerifyFragment fragment = this.fragment;
        if (fragment == null) {
            // Throwing null raises a NullPointerException, so a missing fragment fails at once.
            throw null;
        }
        // This id is the one the phone field answers to. The two id checks are separate ifs, but
        // one view can match at most one of them.
        if (v.getId() == 2131362364) {
            TextInputEditText editText = fragment.etPhoneNumber;
            if (editText == null) {
                // The field is set after the view is created. Focus events before that end in
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("etPhoneNumber");
                throw null;
            }
            String string = editText.getText().toString();
            IdentityVerifyViewModel identityVerifyViewModel = (IdentityVerifyViewModel) fragment.viewModel;
            // The phone is marked not valid before the new text is stored. validate() then decides
            // afresh, and an earlier true never survives an edit.
            identityVerifyViewModel.setPhoneValid(Boolean.FALSE);
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            identityVerifyViewModel.setPhoneNumber(string);
            ((IdentityVerifyViewModel) fragment.viewModel).validate();
        }
        // SSN/tax-id branch. Unlike the phone branch, it does not reset a validity flag before
        // storing the text.
        if (v.getId() == 2131362362) {
            TextInputEditText editText2 = fragment.etSsnTaxId;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etSsnTaxId");
                throw null;
            }
            String string2 = editText2.getText().toString();
            IdentityVerifyViewModel identityVerifyViewModel2 = (IdentityVerifyViewModel) fragment.viewModel;
            if (identityVerifyViewModel2 == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(string2, "<set-?>");
            // The view model is cast again for validate() because it is the fragment's stored
            // field, not the local copy.
            identityVerifyViewModel2.setSsnNumber(string2);
            ((IdentityVerifyViewModel) fragment.viewModel).validate();
        }
    }
}
