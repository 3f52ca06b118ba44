package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listeners2.PaymentDetailsModel;

import com.draratix.mobile.R;

/**
 * The binding of one payment's details (layout fragment_account_activity_details) as
 * AccountActivityDetailsActivity names it: the payment's amount, date, status and confirmation
 * number, and the cancel button, shown only for a payment that can be cancelled.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView confirmationText;
    public final Button button;
    public PaymentDetailsModel model;

    protected DetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        amountText = root.findViewById(R.id.amountText);
        dateText = root.findViewById(R.id.dateText);
        statusText = root.findViewById(R.id.statusText);
        confirmationText = root.findViewById(R.id.confirmationText);
        button = root.findViewById(R.id.button);
    }

    public void setModel(PaymentDetailsModel model) {
        this.model = model;
        amountText.setText(model.getAmountText());
        dateText.setText(model.getDateText());
        statusText.setText(model.payment.status);
        confirmationText.setText(model.payment.confirmationNumber);
        button.setVisibility(model.payment.canCancel ? View.VISIBLE : View.GONE);
    }
}
