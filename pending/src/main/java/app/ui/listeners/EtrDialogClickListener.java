package app.ui.listeners;

import app.ui.BaseFragment2;
import app.outage.storm.OutageFragment;
import app.devsettings.MessageDialogFragment;

import android.view.View;

/**
 * Action 0 shows the ETR dialog on an OutageFragment. Every other value refreshes an
 * OutageStatusFragment, so `target` must match the action.
 */
public final class EtrDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment2 target;

    /**
     * Takes the fragment first, then the action.
     */
    public EtrDialogClickListener(BaseFragment2 baseFragment, int i) {
        this.action = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OutageFragment outageFragment = (OutageFragment) this.target;
                new MessageDialogFragment(outageFragment.requireContext(), 2132018886, Integer.valueOf(2132018887), null, null, false, null, null, 248).show(outageFragment.getParentFragmentManager(), "etrDialogFragment");
                return;
            default:
                ((OutageStatusFragment) this.target).refreshStatus();
                return;
        }
    }
}
