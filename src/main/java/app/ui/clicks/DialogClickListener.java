/*
 * Click handler selected by kind, with target cast to the matching screen. Kind 0 submits the
 * autopay screen. Kind 1 runs a message dialog's optional click action and dismisses the dialog.
 * Kind 2 shows an informational dialog from the move-service completion screen. Any other kind
 * opens the account nickname editor from the More tab. A target of the wrong type for its kind
 * throws ClassCastException on click.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.more.account_nickname.EditAccountNicknameActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceCompleteFragment;

import app.devsettings.MessageDialogFragment;
import app.more.MoreFragment;
import service.Formatter;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object t = target;
        switch (kind) {
            case 0:
                int index = AutoPayActivity.DEFAULT_INDEX;
                ((AutoPayActivity) t).submit();
                break;
            case 1:
                MessageDialogFragment dialogFragment = (MessageDialogFragment) t;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The action is optional, and when it is null the dialog is still dismissed.
                Function0<Unit> function0 = dialogFragment.clickAction;
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal comes after the action, so the action runs while the dialog is still
                // showing.
                dialogFragment.dismiss();
                break;
            case 2:
                MoveServiceCompleteFragment completeFragment = (MoveServiceCompleteFragment) t;
                Intrinsics.checkNotNullParameter(completeFragment, "this$0");
                Object[] args = new Object[0];
                Formatter formatter = completeFragment.formatter;
                // The title is built with format and an empty argument list, and the body with
                // getString; both come from the fragment's formatter.
                String title = formatter.format(2132018619, args);
                String message = formatter.getString(2132018620);
                // The dialog is shown on the parent fragment manager under the tag moveChargeInfo.
                new MessageDialogFragment(title, 0, message).show(completeFragment.getParentFragmentManager(), "moveChargeInfo");
                break;
            default:
                MoreFragment fragment = (MoreFragment) t;
                fragment.getClass();
                FragmentActivity activity = fragment.getActivity();
                Intent i = new Intent(activity, EditAccountNicknameActivity.class);
                // Both branches write the extra, so the editor always receives isStormMode
                // explicitly. The value is copied from the hosting activity's intent and is false
                // when absent.
                if (fragment.getActivity().getIntent().getBooleanExtra("isStormMode", false)) {
                    i.putExtra("isStormMode", true);
                } else {
                    i.putExtra("isStormMode", false);
                }
                fragment.startActivity(i);
                break;
        }
    }
}
