/*
 * Opens the autopay settings screen for a result, handing it the autopay info currently selected
 * in the screen's view model.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.autopay.AutoPaySettingsActivity;

public final class AutoPaySettingsClickListener implements View.OnClickListener {
    public final AutoPayActivity activity;

    public AutoPaySettingsClickListener(AutoPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = AutoPayActivity.DEFAULT_INDEX;
        AutoPayActivity activity = this.activity;
        activity.getClass();
        // Request code 756 identifies this launch when its result returns to AutoPayActivity.
        // selectedOption is passed as the auto_pay_info extra.
        activity.startActivityForResult(new Intent(activity, AutoPaySettingsActivity.class).putExtra("auto_pay_info", ((AutoPayViewModel) activity.viewModel).selectedOption), 756);
    }
}
