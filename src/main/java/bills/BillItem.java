package bills;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cards.Item;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import format.AccountNumberFormatter;

import v4.Account;

/**
 * The bill card of the billing tab: the selected account's amount due and due date, with a pay
 * button (action param 4) and a wallet link (action param 2).
 */
public class BillItem extends Item<BillItemState> {
    public final boolean showActions;

    public BillItem(boolean showActions) {
        this.showActions = showActions;
        BillItemState state = new BillItemState();
        Account session = DraratixMobileApplication.serviceLocator().getSumService().getSession();
        if (session != null && session.details != null && session.details.billing != null) {
            state.amountDue = session.details.billing.amountDue;
            state.dueDate = session.details.billing.dueDate;
        }
        this.state = state;
    }

    @Override
    public View createView(ViewGroup parent) {
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(new TextView(parent.getContext()));
        card.addView(new TextView(parent.getContext()));
        if (showActions) {
            Button pay = new Button(parent.getContext());
            pay.setText(R.string.bill_card_pay);
            pay.setOnClickListener(v -> report(4));
            card.addView(pay);
            Button wallet = new Button(parent.getContext());
            wallet.setText(R.string.bill_card_wallet);
            wallet.setOnClickListener(v -> report(2));
            card.addView(wallet);
        }
        return card;
    }

    @Override
    public void bind(View view) {
        LinearLayout card = (LinearLayout) view;
        String amount = AccountNumberFormatter.formatter.format(state.amountDue);
        ((TextView) card.getChildAt(0)).setText(view.getContext().getString(R.string.bill_card_amount_due, amount));
        String due = state.dueDate == null ? "--" : AccountNumberFormatter.dateFormat("MM/dd/yyyy").format(state.dueDate);
        ((TextView) card.getChildAt(1)).setText(view.getContext().getString(R.string.bill_card_due_date, due));
    }

    private void report(int actionParam) {
        if (listener != null) {
            listener.onBillAction(Action.Bill, actionParam);
        }
    }
}
