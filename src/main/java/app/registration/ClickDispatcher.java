/*
 * One click listener class that serves four unrelated screens. kind picks the action and target is
 * cast to the screen that action belongs to.
 */
package app.registration;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.common.maintenance.MaintenanceActivity;
import com.draratix.mobile.ui.more.default_account.DefaultAccountActivity;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

import app.billing.DueDateCard;
import app.devsettings.ErrorDialog;
import app.more.MoreFragment;
import app.navigation.Screen;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 are explicit. Every other value is treated as the more-screen case.
        switch (this.kind) {
            case 0:
                ((RegistrationValidateAccountFragment) target).showHelpModal();
                return;
            case 1: {
                MaintenanceActivity maintenanceActivity = (MaintenanceActivity) target;
                // Opens the deep link made from the app's base URL, a slash and the simple class
                // name of Screen.GuestMenu. The maintenance screen is then finished so it does not
                // stay on the back stack.
                maintenanceActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.GuestMenu.class.getSimpleName())));
                maintenanceActivity.finish();
                return;
            }
            case 2:
                // Title and body text come from the card's formatter. The view's context must be a
                // FragmentActivity for the cast to succeed.
                ErrorDialog.newInstance(((DueDateCard) target).formatter.formatInt(2132017818, new Object[0]), ((DueDateCard) target).formatter.formatInt(2132017817, new Object[0])).show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "due_date_dialog");
                return;
            default: {
                Fragment fragment = (MoreFragment) target;
                // Passes on the current activity's isStormMode extra, defaulting to false, so the
                // default-account screen opens in the same mode.
                fragment.startActivity(new Intent(fragment.getActivity(), DefaultAccountActivity.class).putExtra("isStormMode", fragment.getActivity().getIntent().getBooleanExtra("isStormMode", false)));
                return;
            }
        }
    }
}
