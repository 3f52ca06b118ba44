/*
 * On a click, copies the premise type from the fragment's PremiseTypeViewModel into the shared
 * MoveServiceViewModel. It then submits through the fragment's submitter and moves to the next
 * step, in that order, so the submission sees the new premise type.
 */
package app.moveservice;

import android.view.View;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceFragment;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;

public final class MoveServiceSubmitListener implements View.OnClickListener {
    public final MoveServiceFragment $this_apply;

    public MoveServiceSubmitListener(MoveServiceFragment $receiver) {
        this.$this_apply = $receiver;
    }

    @Override
    public final void onClick(View it) {
        MoveServiceViewModel $this$onClick_u24lambda_u2d2 = (MoveServiceViewModel) this.$this_apply.viewModel$delegate.getValue();
        PremiseTypeViewModel premiseTypeViewModel = this.$this_apply.mViewModel;
        if (premiseTypeViewModel != null) {
            $this$onClick_u24lambda_u2d2.premiseType = premiseTypeViewModel.premiseType;
            this.$this_apply.submitter.submit();
            this.$this_apply.goToNext();
            return;
        }
        // When mViewModel is still null, nothing is submitted or navigated: W9.n_2.m gets the
        // field name and the method then throws.
        W9.n_2.m("mViewModel");
        throw null;
    }
}
