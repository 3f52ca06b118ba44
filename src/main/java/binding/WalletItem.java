// The binding of layout activity_payment (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.actions.BillingPresenter;

/**
 * The older payment screen (PaymentActivity): the amount options (amount due, other amount, past
 * due), the amount, the payment method, adding a bank account or a card, the date, continue, and,
 * when a scheduled payment is edited, its cancel button and a close button.
 */
public class WalletItem extends ViewDataBinding {
    /** The amount option "amount due". */
    public final TextView multiButton;
    /** The amount option "other amount". */
    public final TextView newsButton;
    /** The amount option "past due amount". */
    public final TextView paymentButton;
    public final TextInputEditText amountInput;
    /** The payment method row (opens the wallet sheet). */
    public final TextView walletSelector;
    /** Adds a bank account. */
    public final View modalButton;
    /** Adds a card. */
    public final View autoPayButton;
    /** The payment date row. */
    public final TextView dialogButton;
    /** Cancels the scheduled payment being edited. */
    public final View lookupButton;
    public final View modalCloseButton;
    public final Button submitButton;
    protected BillingPresenter presenter;
    private boolean binding;

    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public WalletItem(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        multiButton = root.findViewById(R.id.payment_option_amount_due);
        newsButton = root.findViewById(R.id.payment_option_other_amount);
        paymentButton = root.findViewById(R.id.payment_option_past_due);
        amountInput = root.findViewById(R.id.payment_amount_field);
        walletSelector = root.findViewById(R.id.payment_wallet_selector);
        modalButton = root.findViewById(R.id.payment_add_bank);
        autoPayButton = root.findViewById(R.id.payment_add_card);
        dialogButton = root.findViewById(R.id.payment_date_selector);
        lookupButton = root.findViewById(R.id.payment_cancel_scheduled);
        modalCloseButton = root.findViewById(R.id.payment_close);
        submitButton = root.findViewById(R.id.payment_continue);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding && presenter != null) {
                    presenter.setFormattedAmount(s.toString());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public BillingPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(BillingPresenter presenter) {
        if (this.presenter != null) {
            this.presenter.removeOnPropertyChangedCallback(onChange);
        }
        this.presenter = presenter;
        if (presenter != null) {
            presenter.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        BillingPresenter p = presenter;
        if (p == null) {
            return;
        }
        binding = true;
        multiButton.setSelected(p.selectedPosition == BillingPresenter.OPTION_AMOUNT_DUE);
        newsButton.setSelected(p.selectedPosition == BillingPresenter.OPTION_OTHER_AMOUNT);
        paymentButton.setSelected(p.selectedPosition == BillingPresenter.OPTION_PAST_DUE);
        if (p.selectedPosition != BillingPresenter.OPTION_OTHER_AMOUNT
                && !p.formattedAmount.equals(String.valueOf(amountInput.getText()))) {
            amountInput.setText(p.formattedAmount);
        }
        v4.WalletItem item = p.selected;
        String number = item == null ? null : item.maskedAccountNumber();
        walletSelector.setText(item == null ? getRoot().getContext().getString(R.string.payment_pick_method)
                : ((item.nickname == null ? "" : item.nickname) + (number == null ? "" : " " + number)).trim());
        dialogButton.setText(p.paymentDate == null ? getRoot().getContext().getString(R.string.payment_pick_date)
                : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(p.paymentDate));
        lookupButton.setVisibility(p.editingPayment ? View.VISIBLE : View.GONE);
        binding = false;
    }
}
