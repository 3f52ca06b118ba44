/*
 * Click handler whose kind selects one of four actions on the cast target. Kind 0 opens a help
 * modal from the change-bank screen. Kind 1 puts the home screen's view model into editing mode.
 * Kind 2 navigates from the new-address screen to the search destination. Any other kind opens the
 * terms screen from the More tab. A target of the wrong type fails its cast on click.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import app.background.NavigationHelper;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.autopay.AutoPayChangeBankActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.more.moving.move_service.NewAddressFragment;
import com.draratix.mobile.ui.more.terms.TermsActivity;

import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.more.MoreFragment;

public final class NavActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public NavActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = target;

        switch (kind) {
            case 0:
                int index = AutoPayChangeBankActivity.DEFAULT_INDEX;
                AutoPayChangeBankActivity activity = (AutoPayChangeBankActivity) t;
                activity.getClass();
                // Same modal content as kind 0 of ModalNavClickListener, launched here from the
                // change-bank screen instead.
                Intent intent = new Intent(activity, ModalActivity.class);
                intent.putExtra("modalTitle", activity.getString(2132018534));
                intent.putExtra("modalBody", activity.getString(2132018533));
                intent.putExtra("modalImage", 2131231606);
                activity.startActivity(intent);
                break;
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) ((HomeFragment) t).viewModel;
                // reset() runs before editing is switched on, so editing starts from whatever
                // state reset() leaves.
                homeViewModel.reset();
                homeViewModel.editing.set(true);
                break;
            case 2:
                NewAddressFragment addressFragment = (NewAddressFragment) t;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                // Navigation goes through the fragment's NavController to the search destination,
                // with no arguments.
                NavigationHelper.findNavController(addressFragment).navigate(R.id.navigation_search, null);
                break;
            default:
                MoreFragment moreFragment = (MoreFragment) t;
                moreFragment.getClass();
                // inputNeededFlag is set to false. isStormMode is then copied from the hosting
                // activity's intent, defaulting to false.
                Intent i = new Intent(moreFragment.getContext(), TermsActivity.class).putExtra("inputNeededFlag", false);
                if (moreFragment.getActivity().getIntent().getBooleanExtra("isStormMode", false)) {
                    i.putExtra("isStormMode", true);
                } else {
                    i.putExtra("isStormMode", false);
                }
                moreFragment.startActivity(i);
                break;
        }
    }
}
