/*
 * Click handler for two screens, chosen by the action code: action 0 shows a message dialog from
 * an OutageFragment under the tag etrDialogFragment, and any other action calls refreshStatus on
 * an OutageStatusFragment.
 */
package app.ui.listeners;

import app.ui.BaseFragment;
import app.devsettings.MessageDialogFragment;
import app.outage.storm.OutageStatusFragment;

import android.view.View;

public final class EtrDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment target;

    /**
     * The fragment comes first and the action second, unlike most sibling listeners. The target
     * must be the type its case casts to, or onClick throws ClassCastException.
     */
    public EtrDialogClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OutageFragment outageFragment = (OutageFragment) this.target;
                W9.n_2.g("this$0", outageFragment);
                new MessageDialogFragment(outageFragment.W(), 2132018886, Integer.valueOf(2132018887), null, null, false, null, null, 248).n0(outageFragment.i(), "etrDialogFragment");
                return;
            default:
                ((OutageStatusFragment) this.target).refreshStatus();
                return;
        }
    }
}
