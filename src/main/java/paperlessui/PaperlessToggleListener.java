package paperlessui;

import android.widget.CompoundButton;

import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;

/** The screen's paperless switch, turned by the user: ticks or clears every eligible account. */
public final class PaperlessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaperlessBillingActivity activity;

    public PaperlessToggleListener(PaperlessBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((PaperlessViewModel) activity.viewModel).selectAll(checked);
    }
}
