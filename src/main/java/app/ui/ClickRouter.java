/*
 * Single click listener whose kind picks the action, with holder cast to the activity that action
 * needs. Kind 0 forwards to onStickyCTAClick, 1 opens AutoPayActivity with the selected account's
 * details, and 2 opens OverrideActivity with the selected option's id. Any other value forwards to
 * AlertPreferencesActivity.openSettingsClick.
 */
package app.ui;

import v4.Account;

import android.content.Intent;
import android.view.View;

import app.galberel.GalbeRelState;
import app.ui.listeners2.AccountPresenter;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

public final class ClickRouter implements View.OnClickListener {
    /**
     * The kind and holder type must match, since the cast in each branch throws ClassCastException
     * on a mismatch when clicked.
     */
    public final int kind;

    public final ActivityHolder holder;

    public ClickRouter(ActivityHolder activityHolder, int i) {
        this.kind = i;
        this.holder = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.onStickyCTAClick(view);
                break;
            case 1:
                AccountActivityActivity accountActivityActivity = (AccountActivityActivity) this.holder;
                accountActivityActivity.getClass();
                Intent intent = new Intent(accountActivityActivity, AutoPayActivity.class);
                Account accountF = ((AccountPresenter) accountActivityActivity.viewModel).accountData.getValue();
                // With no account loaded the extra is still put, with a null value.
                intent.putExtra("argAccountDetails", accountF != null ? accountF.details : null);
                // Request code 755 identifies this launch when its result comes back to the
                // activity.
                accountActivityActivity.startActivityForResult(intent, 755);
                break;
            case 2:
                GalbeRelActivity galbeRelActivity = (GalbeRelActivity) this.holder;
                // Before the options load there is no device, and the tap is ignored.
                if (((GalbeRelState) galbeRelActivity.viewModel).getSelectedOption() == null) {
                    break;
                }
                // The option id is passed under the DEVICE_ID extra key.
                String str = ((GalbeRelState) galbeRelActivity.viewModel).getSelectedOption().id;
                Intent intent2 = new Intent(galbeRelActivity, OverrideActivity.class);
                intent2.putExtra("com.draratix.mobile.activity.DEVICE_ID", str);
                // Request code 779 identifies the override screen's result.
                galbeRelActivity.startActivityForResult(intent2, 779);
                break;
            default:
                ((AlertPreferencesActivity) this.holder).openSettingsClick(view);
                break;
        }
    }
}
