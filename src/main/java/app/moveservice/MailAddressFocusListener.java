/*
 * When the watched field loses focus, sets isEditing on the fragment's AddressFormModel and then
 * raises field change 1024; gaining focus does nothing.
 */
package app.moveservice;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.draratix.mobile.ui.more.moving.move_service.MoveMailAddressFragment;

public final class MailAddressFocusListener implements View.OnFocusChangeListener {
    public final MoveMailAddressFragment $fragment;

    public MailAddressFocusListener(MoveMailAddressFragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        AddressFormModel it$iv;
        if (!hasFocus) {
            it$iv = (AddressFormModel) this.$fragment.viewModel;
            String zip2 = it$iv.getZip2();
            // Starts true and drops to false only for a zip of exactly five characters: "12345"
            // gives false, while "1234", "123456" or null give true.
            boolean z = true;
            if (zip2 != null) {
                String zip = it$iv.getZip2();
                Intrinsics.checkNotNull(zip);
                if (zip.length() == 5) {
                    z = false;
                }
            }
            it$iv.isEditing = z;
            it$iv.notifyFieldChanged(1024);
        }
    }
}
