/*
 * Click listener shared by two screens. Kind 0 forwards the click to AutoPaySettingsActivity's
 * static handler with the settings activity as target. Any other kind treats the target as a
 * MoreFragment and opens the updates list. The target must be of the type its kind expects, since
 * it is cast without a check.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPaySettingsActivity;
import com.draratix.mobile.ui.more.updates.UpdatesListActivity;

import app.more.MoreFragment;

public final class AutoPayClickListener implements View.OnClickListener {

    // Selects which target this listener serves.
    public final int kind;

    public final Object target;

    public AutoPayClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AutoPaySettingsActivity.onSettingsClick((AutoPaySettingsActivity) target, view);
                return;
            default:
                MoreFragment moreFragment = (MoreFragment) target;
                // The storm-mode flag is copied from the intent of the activity that hosts the
                // fragment, defaulting to false, so the updates list opens in the same mode.
                moreFragment.startActivity(new Intent(moreFragment.requireContext(), UpdatesListActivity.class).putExtra("isStormMode", moreFragment.requireActivity().getIntent().getBooleanExtra("isStormMode", false)));
                return;
        }
    }
}
