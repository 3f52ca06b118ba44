/*
 * Applies a pick from the auto-pay settings dialog list. The zero-based item index becomes a
 * one-based day count in the settings view model, which is then re-summarized and marked as
 * changed.
 */
package app.ui.clicks;

import android.content.DialogInterface;

import com.draratix.mobile.ui.billing.autopay.AutoPaySettingsActivity;

public final class AutoPayDialogClickListener implements DialogInterface.OnClickListener {
    public final AutoPaySettingsActivity activity;

    public AutoPayDialogClickListener(AutoPaySettingsActivity autoPaySettingsActivity) {
        this.activity = autoPaySettingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i10 = AutoPaySettingsActivity.INIT_MARKER;
        AutoPaySettingsViewModel autoPaySettingsViewModel = (AutoPaySettingsViewModel) this.activity.viewModel;
        // Index 2, the third item, sets both selectedOption and settings.days to 3.
        int i11 = i + 1;
        autoPaySettingsViewModel.selectedOption = i11;
        autoPaySettingsViewModel.settings.days = i11;
        // days is written before refreshSummary, so the summary uses the new value.
        autoPaySettingsViewModel.refreshSummary();
        autoPaySettingsViewModel.notifyFieldChanged(630);
        ((AutoPaySettingsViewModel) this.activity.viewModel).optionChanged = true;
    }
}
