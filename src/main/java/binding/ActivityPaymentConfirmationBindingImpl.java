// The binding of layout activity_payment_confirmation (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.draratix.mobile.R;

import app.ui.actions.PaymentRequestParams;
import databinding.PaymentConfirmationBinding;

/**
 * Fills the payment confirmation screen from a PaymentRequestParams. The done and autopay buttons
 * found in the constructor are handed to the superclass.
 */
public class ActivityPaymentConfirmationBindingImpl extends PaymentConfirmationBinding {
    private final TextView title;
    private final TextView amount;
    private final TextView date;
    private final TextView confirmation;

    public ActivityPaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.confirmation_done_button),
                root.findViewById(R.id.confirmation_autopay_button));
        title = root.findViewById(R.id.confirmation_title);
        amount = root.findViewById(R.id.confirmation_amount);
        date = root.findViewById(R.id.confirmation_date);
        confirmation = root.findViewById(R.id.confirmation_number);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PaymentRequestParams model) {
        this.model = model;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        PaymentRequestParams m = model;
        // With a null model the views keep whatever they last showed.
        if (m == null) {
            return;
        }
        android.content.Context context = getRoot().getContext();
        // editingPayment chooses the "updated" title over the plain one.
        title.setText(m.editingPayment ? R.string.payment_confirmation_updated : R.string.payment_confirmation_title);
        // Each line is a format string resource filled with one value from the model; here the
        // amount text goes into payment_confirmation_amount.
        amount.setText(context.getString(R.string.payment_confirmation_amount, m.getAmountText()));
        date.setText(context.getString(R.string.payment_confirmation_date, m.getDateText()));
        confirmation.setText(context.getString(R.string.payment_confirmation_number, m.getConfirmationNumber()));
        // The superclass's mapButton is shown only when canEnrollAutoPay() is true. Otherwise it
        // is GONE, so the layout closes the gap.
        mapButton.setVisibility(m.canEnrollAutoPay() ? View.VISIBLE : View.GONE);
    }
}
