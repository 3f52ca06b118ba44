/*
 * Action 0 calls the payment activity's onOptionClicked with false. Any other action finishes the
 * review step: it packs the shared address into a bundle and navigates to the terms destination.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.stop_service.ReviewFragment;

import app.background.NavigationHelper;
import app.address.ReviewBinding;
import v4.AddressInfo;

public final class ReviewNextClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReviewNextClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                activity.onOptionClicked(false);
                return;
            }
            default: {
                ReviewFragment fragment = (ReviewFragment) target;
                String addressText = ((ReviewBinding) fragment.viewModel).getAddressText();
                Object[] formatArgs = new Object[0];
                // When the displayed address text equals the formatted resource string, ignoring
                // case, the shared address is replaced by a newly constructed AddressInfo, so the
                // bundle carries its default fields instead of the old ones.
                if (kotlin.text.StringsKt.equals(addressText, fragment.stringProvider.formatInt(2132018710, formatArgs), true)) {
                    fragment.getSharedViewModel().address = new AddressInfo();
                }
                Bundle bundle = new Bundle();
                // ReviewMail is always true when sent from this handler.
                bundle.putBoolean("ReviewMail", true);
                bundle.putString("ReviewZip", fragment.getSharedViewModel().address.zip);
                bundle.putString("ReviewStreet", fragment.getSharedViewModel().address.street);
                AddressInfo.AddressState state = fragment.getSharedViewModel().address.state;
                // The state enum is sent by its name, or as null when unset.
                bundle.putString("ReviewState", state != null ? state.name() : null);
                bundle.putString("ReviewCity", fragment.getSharedViewModel().address.city);
                NavigationHelper.findNavController(fragment).navigate(R.id.action_fragment_review_to_fragment_terms, bundle);
                return;
            }
        }
    }
}
