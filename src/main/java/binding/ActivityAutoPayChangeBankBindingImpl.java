// The binding of layout activity_auto_pay_change_bank (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.ui.clicks.AutoPayBankFormModel;

import com.draratix.mobile.R;

import java.util.function.Consumer;

/**
 * Binds the bank-change form both ways: four EditTexts push their text into an
 * AutoPayBankFormModel, and the model's four error strings are shown under them. Nothing is
 * written until setModel is called, because executeBindings returns early on a null model.
 */
public class ActivityAutoPayChangeBankBindingImpl extends ViewDataBinding {
    public final EditText bankName;
    public final EditText routingNumber;
    public final EditText accountNumber;
    public final EditText confirmAccountNumber;
    private final TextView bankNameError;
    private final TextView routingNumberError;
    private final TextView accountNumberError;
    private final TextView confirmAccountError;
    private AutoPayBankFormModel mModel;

    public ActivityAutoPayChangeBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // ViewDataBinding's third argument is its count of locally tracked observable fields. The
        // model is observed through its own property callback instead.
        super(bindingComponent, root, 1);
        bankName = root.findViewById(R.id.bank_name);
        routingNumber = root.findViewById(R.id.bank_routing);
        accountNumber = root.findViewById(R.id.bank_account);
        confirmAccountNumber = root.findViewById(R.id.bank_confirm);
        bankNameError = root.findViewById(R.id.bank_name_error);
        routingNumberError = root.findViewById(R.id.bank_routing_error);
        accountNumberError = root.findViewById(R.id.bank_account_error);
        confirmAccountError = root.findViewById(R.id.bank_confirm_error);
        // Tagging the root lets data binding find this binding again from the view. invalidateAll
        // then schedules a first pass, which does nothing while mModel is null.
        setRootTag(root);
        invalidateAll();
    }

    /** The fields write the model (each change re-validates); its changes rebind the errors. */
    public void setModel(AutoPayBankFormModel model) {
        mModel = model;
        watch(bankName, s -> model.bankName = s);
        watch(routingNumber, s -> model.routingNumber = s);
        watch(accountNumber, s -> model.accountNumber = s);
        watch(confirmAccountNumber, s -> model.confirmAccountNumber = s);
        // Any property change on the model, whatever its id, schedules a rebind. requestRebind
        // batches several calls into one executeBindings pass.
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        // Shows the new model's current errors at once, before anything is typed.
        requestRebind();
    }

    /**
     * afterTextChanged calls mModel.validate(), so it needs mModel to be set first. watch is only
     * called from setModel, after that assignment.
     */
    private void watch(EditText input, Consumer<String> field) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable is copied to a String before the model keeps it, because the
                // Editable goes on changing as the user types.
                field.accept(s.toString());
                mModel.validate();
            }
        });
    }

    /**
     * A null error hides the row. For example, showError(v, "Required") shows that text, while
     * showError(v, null) clears the text and sets the view to GONE.
     */
    private static void showError(TextView view, String error) {
        view.setText(error);
        view.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void executeBindings() {
        if (mModel == null) {
            return;
        }
        showError(bankNameError, mModel.bankNameError);
        showError(routingNumberError, mModel.routingNumberError);
        showError(accountNumberError, mModel.accountNumberError);
        showError(confirmAccountError, mModel.confirmAccountError);
    }
}
