package paperlessui;

import android.content.DialogInterface;

import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;

/** "Discard" on the unsaved-changes dialog: leaves the screen without sending the changes. */
public final class DiscardClickListener implements DialogInterface.OnClickListener {
    public final PaperlessBillingActivity activity;

    public DiscardClickListener(PaperlessBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
