/*
 * Click listener whose kind picks the action. Kind 0 expects the owner to be a
 * MoveServiceCompleteFragment. It shows a MessageDialogFragment tagged "moveSupplierInfo", whose
 * message wraps one of three strings chosen from the move view model. Any other kind expects a
 * ReleaseOfInfoFragment: it starts ReleaseOfInformationActivity for a result, then tracks the
 * "ReleaseInfoOffer" event. The owner's runtime class must fit the kind, or the cast in onClick
 * fails.
 */
package app.moveservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.background.AnalyticsTracker;

import app.devsettings.MessageDialogFragment;

import app.ui.BaseFragment2;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceCompleteFragment;
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity;

import releaseinfo.ReleaseOfInfoFragment;

public final class MoveServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment2 owner;

    public MoveServiceClickListener(BaseFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                MoveServiceCompleteFragment completeFragment = (MoveServiceCompleteFragment) this.owner;
                W9.n_2.g("this$0", completeFragment);
                // isMovePerformed wins over newAccount.isOpened; the third string is used only
                // when both are false.
                if (completeFragment.getMoveServiceViewModel().isMovePerformed) {
                    i = 2132018566;
                } else if (completeFragment.getMoveServiceViewModel().newAccount.isOpened) {
                    i = 2132018564;
                } else {
                    i = 2132018565;
                }
                // The chosen string is formatted first, then inserted as the single argument of
                // the outer message format.
                String message = completeFragment.formatter.formatInt(2132018563, new Object[]{completeFragment.formatter.formatInt(i, new Object[0])});
                String detail = completeFragment.formatter.formatInt(2132018580);
                MessageDialogFragment messageDialogFragment = new MessageDialogFragment(message, 0, detail);
                messageDialogFragment.n0(completeFragment.m(), "moveSupplierInfo");
                return;
            default:
                ReleaseOfInfoFragment releaseOfInfoFragment = (ReleaseOfInfoFragment) this.owner;
                releaseOfInfoFragment.getClass();
                // Forwards isStormMode from the intent of h(), false when absent. Request code 5
                // marks this result when it returns to the fragment.
                releaseOfInfoFragment.startActivityForResult(new Intent(releaseOfInfoFragment.h(), ReleaseOfInformationActivity.class).putExtra("isStormMode", releaseOfInfoFragment.h().getIntent().getBooleanExtra("isStormMode", false)), 5, (Bundle) null);
                AnalyticsTracker.trackEvent("ReleaseInfoOffer");
                return;
        }
    }
}
