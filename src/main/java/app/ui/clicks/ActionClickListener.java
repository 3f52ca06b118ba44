/*
 * Click handler whose action is chosen by the kind given at construction, with target cast to the
 * matching screen. Kind 0 submits the autopay screen, kind 1 resends the registration confirmation
 * email, kind 2 cancels a message dialog, and any other kind opens the alerts screen from the More
 * tab. Nothing checks that kind and target agree, so a mismatch throws ClassCastException on
 * click.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.more.alerts.AlertsActivity;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationConfirmationActivity;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.callbacks.CallbackDispatcher;
import app.config.RegistrationAnalytics;
import app.devsettings.MessageDialogFragment;
import app.more.MoreFragment;
import app.registration.SessionState;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = target;
        switch (kind) {
            case 0:
                int index = AutoPayActivity.DEFAULT_INDEX;
                ((AutoPayActivity) t).submit();
                break;
            case 1:
                int index2 = RegistrationConfirmationActivity.DEFAULT_INDEX;
                RegistrationConfirmationActivity activity = (RegistrationConfirmationActivity) t;
                activity.getClass();
                // Two analytics calls record the resend before the progress dialog appears and the
                // request is sent.
                AnalyticsTracker.logEvent("RegisterResendEmail");
                Analytics.track(RegistrationAnalytics.INSTANCE, RegistrationAnalytics.Event.resend_email);
                activity.progressDialog.show();
                SessionState sessionState = (SessionState) activity.viewModel;
                // The response travels through a ResultCallbackAdapter of kind 1, which hands it
                // on to this CallbackDispatcher built for the activity.
                CallbackDispatcher dispatcher = new CallbackDispatcher(activity, 1);
                sessionState.getClass();
                ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(1, dispatcher);
                // Sends the request with the token already held in the session state.
                sessionState.session.resendEmail(sessionState.token, resultCallbackAdapter);
                break;
            case 2:
                DialogFragment dialogFragment = (MessageDialogFragment) t;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Dialog dialog = dialogFragment.getDialog();
                // getDialog() is null when the fragment has no dialog, and the click then does
                // nothing.
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            default:
                MoreFragment fragment = (MoreFragment) t;
                fragment.getClass();
                // The storm-mode flag from the hosting activity's intent is copied to the alerts
                // screen, defaulting to false when it is absent.
                fragment.startActivity(new Intent(fragment.getContext(), AlertsActivity.class).putExtra("isStormMode", fragment.getActivity().getIntent().getBooleanExtra("isStormMode", false)));
                break;
        }
    }
}
