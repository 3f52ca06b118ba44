/*
 * Click handler whose kind picks the fragment and the action. Kind 0 opens ModalActivity with a
 * title, body and image for ConfirmAccountFragment. Any other kind shows a MessageDialogFragment
 * over AddressAutoPopulateFragment. The fragment field must be of the class its branch casts to.
 */
package app.accountlookup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.devsettings.MessageDialogFragment;
import app.ui.BaseFragment2;

import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.more.moving.move_service.AddressAutoPopulateFragment;
import com.draratix.mobile.ui.unauthenticated.forgot_username.ConfirmAccountFragment;

public final class AddressClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment2 fragment;

    /**
     * Callers pass the fragment first and the kind second, the reverse of the other kind-switched
     * listeners in this package, which take the kind first.
     */
    public AddressClickListener(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.fragment = baseFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfirmAccountFragment confirmAccountFragment = (ConfirmAccountFragment) this.fragment;
                confirmAccountFragment.getClass();
                FragmentActivity activity = confirmAccountFragment.getActivity();
                Intent intent = new Intent(activity, ModalActivity.class);
                intent.putExtra("modalTitle", confirmAccountFragment.getString(2132017340));
                intent.putExtra("modalBody", confirmAccountFragment.getString(2132017339));
                // The image travels as a resource id, while title and body are resolved to strings
                // before they are put in the intent.
                intent.putExtra("modalImage", 2131231566);
                confirmAccountFragment.startActivity(intent);
                return;
            default:
                AddressAutoPopulateFragment addressFragment = (AddressAutoPopulateFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                // Both dialog texts come from the fragment's formatter, and the dialog is shown
                // through the parent fragment manager with an empty tag.
                new MessageDialogFragment(addressFragment.formatter.formatInt(2132018599, new Object[0]), 0, addressFragment.formatter.getString(2132018600)).show(addressFragment.getParentFragmentManager(), "");
                return;
        }
    }
}
