/*
 * On every focus change of the watched view, whether it gains or loses focus, copies the current
 * text of the fragment's etSsnTaxId field into the DriverIdentityModel through ssnNo$delegate,
 * then notifies the model's observers.
 */
package app.moveservice;

import android.view.View;

import com.draratix.mobile.ui.more.moving.move_service.MoveIdVerificationFragment;

public final class SsnFocusListener implements View.OnFocusChangeListener {
    public final MoveIdVerificationFragment $fragment;

    public SsnFocusListener(MoveIdVerificationFragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        q.i_2 editText = this.$fragment.etSsnTaxId;
        // A null etSsnTaxId ends the call with an exception before the model is read or changed.
        if (editText == null) {
            W9.n_2.m("etSsnTaxId");
            throw null;
        }
        String string = editText.getText().toString();
        DriverIdentityModel model = (DriverIdentityModel) this.$fragment.viewModel;
        da.l_2<Object> property = DriverIdentityModel.$$delegatedProperties[0];
        model.ssnNo$delegate.d(property, string);
        ((DriverIdentityModel) this.$fragment.viewModel).notifyPropertyChanged();
    }
}
