/*
 * Asks the user to confirm cancelling an override. The alert has a negative button with no action
 * and a positive button handled by CancelOverrideConfirmListener, which sends the request.
 */
package app.galberel;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.draratix.mobile.ui.usage.galberel.OverrideActivity;

public final class CancelOverrideClickListener implements View.OnClickListener {

    public final OverrideActivity activity;

    public CancelOverrideClickListener(OverrideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OverrideActivity this$0 = activity;

        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
        builder.setTitle(this$0.getString(2132019135));
        builder.setMessage(this$0.getString(2132019134));
        builder.setNegativeButton(this$0.getString(2132018249), null);
        // Because the dialog is not cancelable, it closes only through one of its two buttons.
        builder.setCancelable(false);

        builder.setPositiveButton(this$0.getString(2132018255),
                new CancelOverrideConfirmListener(this$0));
        builder.show();
    }

}
