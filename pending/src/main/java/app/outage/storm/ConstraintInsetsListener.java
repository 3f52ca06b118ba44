/*
 * Rebuilds the root ConstraintLayout's constraints whenever window insets arrive. It takes the b
 * value of the group returned by insets.a.f(1), passes it to ConstraintSet.d, applies the set, and
 * returns the same insets object it received.
 */
package app.outage.storm;

import C1.B0_2;
import C1.D_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.StormFragmentBinding;

public final class ConstraintInsetsListener implements D_2 {
    public final StormFragmentBinding binding;

    public ConstraintInsetsListener(StormFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final B0_2 onApplyWindowInsets(View view, B0_2 insets) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = this.binding.rootLayout;
        // Cloning first copies the layout's current constraints, so applyTo changes only what d
        // touched instead of resetting every view.
        constraintSet.clone(constraintLayout);
        int i = insets.a.f(1).b;
        constraintSet.d(i);
        constraintSet.applyTo(constraintLayout);
        return insets;
    }
}
