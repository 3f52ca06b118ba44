/*
 * Routes a click, by an action code fixed at construction, to one of four unrelated targets.
 * Action 0 picks which message dialog an OutageFragment shows from its view model's info-link
 * text, reroute flag and reported flag. Action 1 toggles masking on a password text view. Action 2
 * logs a help event and opens the bill breakdown from a BillViewFragment, and any other code packs
 * the reviewed address into a Bundle and navigates from a MoveReviewSubmitFragment.
 */
package app.ui.listeners;

import app.address.AddressInfo;
import app.background.AnalyticsTracker;
import app.background.NavigationHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.draratix.mobile.ui.billing.breakdown.BillBreakdownActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewSubmitFragment;

import app.billview.BillViewFragment;
import app.devsettings.MessageDialogFragment;

public final class OutageDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OutageDialogClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                OutageFragment outageFragment = (OutageFragment) obj;
                W9.n_2.g("this$0", outageFragment);
                // The info-link check runs before outageReported. When W9.n_2.b accepts the text,
                // the reroute or temp-stop dialog is chosen even for an outage already reported.
                if (W9.n_2.b(((OutageViewModel) outageFragment.viewModel).infoLinkText, "Why Did This Happen?")) {
                    if (((OutageViewModel) outageFragment.viewModel).isReroute) {
                        new MessageDialogFragment(outageFragment.W(), 2132018891, Integer.valueOf(2132018892), null, null, false, null, null, 248).n0(outageFragment.i(), "RerouteDialogFragment");
                        return;
                    } else {
                        new MessageDialogFragment(outageFragment.W(), 2132018895, Integer.valueOf(2132018896), null, null, false, null, null, 248).n0(outageFragment.i(), "TempStopDialogFragment");
                        return;
                    }
                } else if (!((OutageViewModel) outageFragment.viewModel).outageReported) {
                    new MessageDialogFragment(outageFragment.W(), 2132018888, Integer.valueOf(2132018890), Integer.valueOf(2132019247), null, false, null, new OutageFragmentCallback(0, outageFragment), 96).n0(outageFragment.i(), "ReportOutageDialogFragment");
                    return;
                } else {
                    new MessageDialogFragment(outageFragment.W(), 2132018889, Integer.valueOf(2132018890), null, null, false, null, null, 248).n0(outageFragment.i(), "OutageDialogFragment");
                    return;
                }
            case 1:
                K7.z_2 passwordToggle = (K7.z_2) obj;
                TextView textView = passwordToggle.f;
                // With no text view nothing changes. Otherwise the cursor position is read before
                // masking is switched and put back after, unless getSelectionEnd returned -1 for
                // no selection.
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    // Masked text, meaning a PasswordTransformationMethod, is unmasked by clearing
                    // the method. Anything else, including no method at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                    break;
                }
                break;
            case 2:
                BillViewFragment billViewFragment = (BillViewFragment) obj;
                billViewFragment.getClass();
                AnalyticsTracker.trackEvent("BillNeedHelp", 8, AnalyticsTracker.defaultProperties);
                billViewFragment.startActivity(new Intent(billViewFragment.h(), BillBreakdownActivity.class));
                return;
            default:
                MoveReviewSubmitFragment moveReviewSubmitFragment = (MoveReviewSubmitFragment) obj;
                moveReviewSubmitFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ReviewMail", true);
                // Each address field is read from the view model's addressInfo. Only state is
                // null-checked; it is stored by its enum constant name, or null when absent.
                bundle.putString("ReviewZip", moveReviewSubmitFragment.getViewModel().addressInfo.zip);
                bundle.putString("ReviewStreet", moveReviewSubmitFragment.getViewModel().addressInfo.street);
                AddressInfo.AddressState addressState = moveReviewSubmitFragment.getViewModel().addressInfo.state;
                bundle.putString("ReviewState", addressState != null ? addressState.name() : null);
                bundle.putString("ReviewCity", moveReviewSubmitFragment.getViewModel().addressInfo.city);
                // This mail path sends the whole address, while the edit path in
                // SafetyDialogClickListener sends only ReviewEdit to a different destination.
                NavigationHelper.findNavController(moveReviewSubmitFragment).navigate(2131361928, bundle);
                return;
        }
    }
}
