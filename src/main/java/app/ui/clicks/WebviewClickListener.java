/*
 * Click handler picking its action by kind, with target cast to match. Kind 0 opens a web page
 * inside the app from the change-bank screen. Kind 1 refreshes the home screen. Kind 2 navigates
 * from the new-address screen to search. Any other kind asks the user to confirm through a dialog
 * on the More tab.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import app.background.NavigationHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.autopay.AutoPayChangeBankActivity;
import com.draratix.mobile.ui.common.container.WebviewActivity;
import com.draratix.mobile.ui.more.moving.move_service.NewAddressFragment;

import app.home.DialogActionListener;
import app.home.HomeFragment;
import app.more.MoreFragment;

public final class WebviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WebviewClickListener(int kind, Object target) {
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
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("activity_title", activity.getString(2132017571));
                // The page title and the URL both come from string resources and are passed as
                // extras to WebviewActivity.
                intent.putExtra("webview_url", activity.getString(2132019040));
                activity.startActivity(intent);
                break;
            case 1:
                ((HomeFragment) t).refresh(true);
                break;
            case 2:
                NewAddressFragment addressFragment = (NewAddressFragment) t;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                // Identical to kind 2 of NavActionClickListener, so both listeners lead to the
                // same search destination.
                NavigationHelper.findNavController(addressFragment).navigate(R.id.navigation_search, null);
                break;
            default:
                MoreFragment moreFragment = (MoreFragment) t;
                moreFragment.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(moreFragment.getActivity());
                builder.setTitle(moreFragment.getString(2132019304));
                // The dialog cannot be dismissed with back or an outside touch; only its two
                // buttons close it.
                builder.setCancelable(false);
                builder.setMessage(moreFragment.getString(2132019303));
                // The positive button hands control to a DialogActionListener of kind 1 bound to
                // this fragment. The negative button has no listener and only closes the dialog.
                builder.setPositiveButton(moreFragment.getString(2132018255), new DialogActionListener(moreFragment, 1));
                builder.setNegativeButton(moreFragment.getString(2132018249), null);
                builder.show();
                break;
        }
    }
}
