// The binding of layout activity_payment_new (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import bindings.FieldWatcher;

import com.draratix.mobile.R;

import app.ui.actions.PaymentViewModel;
import databinding.PaymentBinding;

/**
 * Two-way binding for the new-payment form. Model fields fill the radio options, the amount,
 * wallet and date rows, the details section and the contact inputs, while the amount, email and
 * phone inputs write back into the PaymentViewModel.
 */
public class ActivityPaymentNewBindingImpl extends PaymentBinding {
    private final RadioButton amountDueOption;
    private final RadioButton otherAmountOption;
    private final TextView amountError;
    private final TextView methodRow;
    private final TextView dateRow;
    private final View details;
    private final EditText emailInput;
    private final EditText phoneInput;
    /**
     * True only while executeBindings is writing into the views. The typed() watchers read it to
     * ignore the text changes those writes cause.
     */
    private boolean binding;

    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ActivityPaymentNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Many views go to the superclass, among them amountInput and confirmButton used below.
        // Some are looked up again here and kept in this class's own fields.
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.payment_amount_due_option),
                root.findViewById(R.id.payment_other_amount_option), root.findViewById(R.id.payment_amount_input),
                root.findViewById(R.id.payment_method_row), root.findViewById(R.id.payment_date_row),
                root.findViewById(R.id.payment_date_button), root.findViewById(R.id.payment_details_toggle),
                root.findViewById(R.id.payment_terms_link), root.findViewById(R.id.payment_submit_button),
                root.findViewById(R.id.payment_cancel_button), root.findViewById(R.id.payment_submit_loading),
                root.findViewById(R.id.payment_submit_check), root.findViewById(R.id.payment_complete_reveal),
                root.findViewById(R.id.payment_reveal_anchor));
        amountDueOption = root.findViewById(R.id.payment_amount_due_option);
        otherAmountOption = root.findViewById(R.id.payment_other_amount_option);
        amountError = root.findViewById(R.id.payment_amount_error);
        methodRow = root.findViewById(R.id.payment_method_row);
        dateRow = root.findViewById(R.id.payment_date_row);
        details = root.findViewById(R.id.payment_details);
        emailInput = root.findViewById(R.id.payment_email_input);
        phoneInput = root.findViewById(R.id.payment_phone_input);
        // Two-way: the typed amount, email and phone are the model's.
        amountInput.addTextChangedListener(typed((vm, text) -> {
            // Compared first, so text equal to vm.formattedAmount does not call setFormattedAmount
            // again.
            if (!text.equals(vm.formattedAmount)) {
                vm.setFormattedAmount(text);
            }
        }));
        emailInput.addTextChangedListener(typed((vm, text) -> {
            vm.email = text;
            // Email and phone notify with the same field id, and either change reaches
            // requestRebind through onChange.
            vm.notifyFieldChanged(922);
        }));
        phoneInput.addTextChangedListener(typed((vm, text) -> {
            vm.phone = text;
            vm.notifyFieldChanged(922);
        }));
        setRootTag(root);
        invalidateAll();
    }

    /** A typed text reaches the model unless the model is being written into the views. */
    private FieldWatcher typed(java.util.function.BiConsumer<PaymentViewModel, String> sink) {
        // Each watcher reads the current data field at the moment of the edit, so it follows
        // whatever model setData last set. Edits made while no model is set are dropped.
        return new FieldWatcher(text -> {
            PaymentViewModel vm = data;
            if (vm != null && !binding) {
                sink.accept(vm, text);
            }
        });
    }

    @Override
    public void setData(PaymentViewModel data) {
        // Detaches from the old model before the swap, so only the current model triggers rebinds.
        // Null is allowed and leaves the views as they were.
        if (this.data != null) {
            this.data.removeOnPropertyChangedCallback(onChange);
        }
        this.data = data;
        if (data != null) {
            data.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        PaymentViewModel vm = data;
        if (vm == null) {
            return;
        }
        // Each setText below fires the watchers. With binding true they skip the sink; for
        // example, writing vm.formattedAmount into amountInput does not feed that same text back
        // into setFormattedAmount.
        binding = true;
        amountDueOption.setText(getRoot().getContext().getString(R.string.payment_amount_due_option, vm.getAmountDueText()));
        // The two options are always set opposite each other from payAmountDue. The amount input
        // is editable only when the user pays another amount.
        amountDueOption.setChecked(vm.payAmountDue);
        otherAmountOption.setChecked(!vm.payAmountDue);
        amountInput.setEnabled(!vm.payAmountDue);
        // The text is replaced only when it differs, which keeps the cursor where it is while the
        // user types.
        if (!amountInput.getText().toString().equals(vm.formattedAmount)) {
            amountInput.setText(vm.formattedAmount);
        }
        String error = vm.getAmountError();
        amountError.setText(error);
        // A null amount error hides the row.
        amountError.setVisibility(error == null ? View.GONE : View.VISIBLE);
        methodRow.setText(vm.getWalletText());
        dateRow.setText(vm.getPaymentDateText());
        details.setVisibility(vm.detailsExpanded ? View.VISIBLE : View.GONE);
        // The superclass's confirmButton is shown only when isScheduled() is true.
        confirmButton.setVisibility(vm.isScheduled() ? View.VISIBLE : View.GONE);
        if (!emailInput.getText().toString().equals(vm.email)) {
            emailInput.setText(vm.email);
        }
        if (!phoneInput.getText().toString().equals(vm.phone)) {
            phoneInput.setText(vm.phone);
        }
        // Cleared at the end so that later typing reaches the model again.
        binding = false;
    }
}
