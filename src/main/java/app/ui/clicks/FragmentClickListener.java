/*
 * Click handler dispatched on kind, casting target to the screen each case expects. Kind 0 opens a
 * help modal from the change-bank screen. Kind 1 starts home personalisation for a result and logs
 * it. Kind 2 shows stop-date information in a dialog. Any other kind opens the ChoiceID screen
 * from the More tab. Kind and target type must agree, or the cast fails on click.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draratix.mobile.ui.billing.autopay.AutoPayChangeBankActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.home.edit.HomeEditActivity;
import com.draratix.mobile.ui.more.choiceid.ChoiceIDActivity;
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment;

import app.background.Analytics;
import app.config.HomeAnalytics;
import app.devsettings.MessageDialogFragment;
import app.home.HomeFragment;
import app.more.MoreFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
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
                // Same modal content as the autopay screen's help listener: two string resources
                // as title and body, plus an image resource id.
                Intent i = new Intent(activity, ModalActivity.class);
                i.putExtra("modalTitle", activity.getString(2132018537));
                i.putExtra("modalBody", activity.getString(2132018536));
                i.putExtra("modalImage", 2131231607);
                activity.startActivity(i);
                break;
            case 1:
                Fragment fragment = (HomeFragment) t;
                fragment.getClass();
                // Request code 99 tags this launch for the home fragment's result handling. The
                // analytics event is tracked after the launch call.
                fragment.startActivityForResult(new Intent(fragment.getActivity(), HomeEditActivity.class), 99, null);
                Analytics.track(HomeAnalytics.INSTANCE, HomeAnalytics.Event.personalize_button);
                break;
            case 2:
                DateSelectionFragment dateFragment = (DateSelectionFragment) t;
                dateFragment.getClass();
                // Each string is looked up through the activity. A detached fragment, whose
                // getActivity() returns null, gets empty strings rather than a crash.
                try {
                    Context context = dateFragment.getActivity();
                    String str = context != null ? context.getString(2132018696) : null;
                    if (str == null) {
                        str = "";
                    }
                    Context context2 = dateFragment.getActivity();
                    String str2 = context2 != null ? context2.getString(2132018697) : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                    // getParentFragmentManager() throws IllegalStateException when the fragment is
                    // not attached to a manager, and the catch below absorbs that.
                    new MessageDialogFragment(str, 0, str2).show(dateFragment.getParentFragmentManager(), "Stop Date Info");
                } catch (IllegalStateException e) {
                    // the info dialog is simply not shown
                }
                break;
            default:
                MoreFragment moreFragment = (MoreFragment) t;
                moreFragment.getClass();
                Intent i2 = new Intent(moreFragment.getContext(), ChoiceIDActivity.class);
                // isStormMode is copied from the hosting activity's intent and is always written,
                // as false when it is missing.
                if (moreFragment.getActivity().getIntent().getBooleanExtra("isStormMode", false)) {
                    i2.putExtra("isStormMode", true);
                } else {
                    i2.putExtra("isStormMode", false);
                }
                moreFragment.startActivity(i2);
                break;
        }
    }
}
