/*
 * Routes three callback interfaces to one stored target object and casts it on each call. Payment
 * results go to a PaymentActivity, source requests go to a DataHolder, and listener events go to
 * an AccountActivityActivity. Each instance must therefore be used only through the interface that
 * matches its target's type, or the cast throws ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.ui.actions.BillingPresenter;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import components.Sources;
import events.Listener;
import events.ListenerEvent;
import service.ResultCallback;
import service.ServiceResult;
import v4.BillingHistoryItem;
import v6.DataHolder;

public final class ActivityCallbackAdapter implements Listener, ResultCallback, Sources.Callback {
    public final Object target;

    public ActivityCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult serviceResult) {
        int defaultIndex = PaymentActivity.DEFAULT_INDEX;
        PaymentActivity paymentActivity = (PaymentActivity) this.target;
        paymentActivity.getClass();
        // A failed result shows an error dialog titled with the payment error header, with a
        // message derived from the result's error. A success reloads billing history only when the
        // activity's hasBillingHistoryItem flag is set, using the item read from the
        // argBillingHistoryItem extra.
        if (!serviceResult.isSuccess()) {
            ErrorDialog.newInstance(paymentActivity.getString(R.string.payment_error_header), ErrorMessages.getMessage(paymentActivity, serviceResult.error)).show(paymentActivity.getSupportFragmentManager(), "error_dialog");
        } else if (paymentActivity.hasBillingHistoryItem) {
            BillingHistoryItem billingHistoryItem = (BillingHistoryItem) paymentActivity.getIntent().getParcelableExtra("argBillingHistoryItem");
            ((BillingPresenter) paymentActivity.presenter).loadBillingHistory(billingHistoryItem);
        }
    }

    @Override // components.Sources.Callback
    public final Object getSource() {
        return ((DataHolder) this.target).getData();
    }

    @Override // events.Listener
    public final void onSourceEvent(Object obj) {
        ListenerEvent listenerEvent = (ListenerEvent) obj;
        int defaultIndex = AccountActivityActivity.DEFAULT_INDEX;
        AccountActivityActivity accountActivityActivity = (AccountActivityActivity) this.target;
        accountActivityActivity.getClass();
        // Only event code 44 reacts, by starting a fresh AccountActivityActivity from the current
        // one; every other code is ignored.
        if (listenerEvent.code == 44) {
            Intent intent = new Intent(accountActivityActivity, AccountActivityActivity.class);
            accountActivityActivity.startActivity(intent);
        }
    }
}
