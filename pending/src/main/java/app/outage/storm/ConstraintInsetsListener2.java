/*
 * One class serves two unrelated callbacks through a single untyped target. onComplete casts the
 * target to l0_2.a_2 and calls c(null) on its b field. The insets handler casts it to
 * InfoScreenBinding and re-applies contentLayout constraints from the inset value, just as
 * ConstraintInsetsListener does for the storm layout. The constructor argument must match
 * whichever callback is used, or the cast throws ClassCastException.
 */
package app.outage.storm;

import C1.B0_2;
import C1.D_2;

import I8.l0_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.binding.InfoScreenBinding;

public final class ConstraintInsetsListener2 implements D_2, d7.c_2 {
    public final Object target;

    public ConstraintInsetsListener2(Object obj) {
        this.target = obj;
    }

    @Override
    public void onComplete(d7.g_2 task) {
        ((l0_2.a_2) this.target).b.c(null);
    }

    @Override
    public B0_2 onApplyWindowInsets(View view, B0_2 insets) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = ((InfoScreenBinding) this.target).contentLayout;
        constraintSet.clone(constraintLayout);
        int i = insets.a.f(1).b;
        constraintSet.d(i);
        constraintSet.applyTo(constraintLayout);
        return insets;
    }
}
