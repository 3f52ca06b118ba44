/*
 * Click listener that calls the fragment's returnToMain, which opens MainActivity and finishes the
 * current activity.
 */
package app.outage.storm;

import android.view.View;

public final class ReturnHomeClickListener implements View.OnClickListener {
    public final OutageFragment fragment;

    public ReturnHomeClickListener(OutageFragment outageFragment) {
        this.fragment = outageFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.returnToMain();
    }
}
