/*
 * Click handler with two actions picked by kind. Kind 0 opens the change-bank screen from autopay,
 * and any other kind opens a help modal from the registration account-confirmation screen.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.autopay.AutoPayChangeBankActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.unauthenticated.registration.ConfirmAccountFragment;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object t = target;
        switch (kind) {
            case 0:
                int index = AutoPayActivity.DEFAULT_INDEX;
                AutoPayActivity activity = (AutoPayActivity) t;
                activity.getClass();
                Intent intent = new Intent(activity, AutoPayChangeBankActivity.class);
                // The session account held by the autopay view model is passed as
                // argAccountDetails. Request code 757 tells this result apart from the settings
                // screen's 756.
                intent.putExtra("argAccountDetails", ((AutoPayViewModel) activity.viewModel).account);
                activity.startActivityForResult(intent, 757);
                break;
            default:
                ConfirmAccountFragment fragment = (ConfirmAccountFragment) t;
                fragment.getClass();
                // requireActivity() throws if the fragment is detached, unlike the getActivity()
                // null checks used in other listeners.
                Intent i = new Intent(fragment.requireActivity(), ModalActivity.class);
                i.putExtra("modalTitle", fragment.getString(2132017340));
                i.putExtra("modalBody", fragment.getString(2132017339));
                i.putExtra("modalImage", 2131231566);
                fragment.startActivity(i);
                break;
        }
    }
}
