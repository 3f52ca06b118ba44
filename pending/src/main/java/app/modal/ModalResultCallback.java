package app.modal;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billview.BillViewFragment;

/**
 * The result of the bill view's "AutoPay unenrolled" modal: its button (shown for the brands that
 * offer it) closes the modal with RESULT_OK, and the bill view then opens AutoPay enrollment again.
 * Closing the modal any other way does nothing.
 */
public final class ModalResultCallback implements ActivityResultCallback<ActivityResult> {
    public final BillViewFragment fragment;

    public ModalResultCallback(BillViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && fragment.isAdded()) {
            fragment.openAutoPayEnrollment();
        }
    }
}
