// The binding of layout activity_auto_pay (data binding's generated code, written by hand).
package binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.ui.clicks.AutoPayViewModel;

import com.draratix.mobile.R;

import java.util.function.Consumer;

/**
 * Binds the AutoPay screen to an AutoPayViewModel. The four form fields push their text into the
 * model and re-run its validation, and each property change of the model schedules a rebind. The
 * rebind shows the loading, not-enrolled form or enrolled panel state, the bank account line and
 * the three field errors.
 */
public class ActivityAutoPayBindingImpl extends ViewDataBinding {
    public final TextView statusText;
    public final View progress;
    public final View enrollForm;
    public final EditText holderInput;
    public final EditText routingInput;
    public final EditText accountInput;
    public final EditText confirmInput;
    public final TextView routingError;
    public final TextView accountError;
    public final TextView confirmError;
    public final Button routingHelpButton;
    public final View enrolledPanel;
    public final TextView bankText;
    public final Button settingsButton;
    public final Button changeBankButton;
    public final Button unenrollButton;
    private AutoPayViewModel mViewModel;

    public ActivityAutoPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        statusText = root.findViewById(R.id.autopay_status);
        progress = root.findViewById(R.id.autopay_progress);
        enrollForm = root.findViewById(R.id.autopay_form);
        holderInput = root.findViewById(R.id.autopay_holder);
        routingInput = root.findViewById(R.id.autopay_routing);
        accountInput = root.findViewById(R.id.autopay_account);
        confirmInput = root.findViewById(R.id.autopay_confirm);
        routingError = root.findViewById(R.id.autopay_routing_error);
        accountError = root.findViewById(R.id.autopay_account_error);
        confirmError = root.findViewById(R.id.autopay_confirm_error);
        routingHelpButton = root.findViewById(R.id.autopay_routing_help);
        enrolledPanel = root.findViewById(R.id.autopay_enrolled);
        bankText = root.findViewById(R.id.autopay_bank);
        settingsButton = root.findViewById(R.id.autopay_settings);
        changeBankButton = root.findViewById(R.id.autopay_change_bank);
        unenrollButton = root.findViewById(R.id.autopay_unenroll);
        setRootTag(root);
        invalidateAll();
    }

    /** The form's fields write the model's bank details (each change re-validates); its changes rebind. */
    public void setViewModel(AutoPayViewModel viewModel) {
        mViewModel = viewModel;
        // Each watcher writes the whole field text into its model field. The lambdas capture the
        // model passed here, while validate is called on mViewModel, the model set most recently.
        watch(holderInput, s -> viewModel.accountHolder = s);
        watch(routingInput, s -> viewModel.routingNumber = s);
        watch(accountInput, s -> viewModel.accountNumber = s);
        watch(confirmInput, s -> viewModel.confirmAccountNumber = s);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        // The binding rebinds at once, so the views reflect the new model without waiting for a
        // property change.
        requestRebind();
    }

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
                // The field is written before validate is called, so validation sees the new text.
                // This runs on every text change, including changes made by setText.
                field.accept(s.toString());
                mViewModel.validate();
            }
        });
    }

    /**
     * A null error clears the text and hides the view with GONE, so it takes no space; any
     * non-null message shows the view.
     */
    private static void showError(TextView view, String error) {
        view.setText(error);
        view.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void executeBindings() {
        AutoPayViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        // Enrolment counts only when the account and its details both exist and isAutoPay is true;
        // a missing account or missing details reads as not enrolled.
        boolean enrolled = vm.account != null && vm.account.details != null && vm.account.details.isAutoPay;
        // Progress follows saving alone. Before loading finishes, the status, the form and the
        // panel are all hidden.
        progress.setVisibility(vm.saving ? View.VISIBLE : View.GONE);
        statusText.setVisibility(vm.loaded ? View.VISIBLE : View.GONE);
        statusText.setText(enrolled ? R.string.autopay_enrolled : R.string.autopay_not_enrolled);
        // Once loaded, the form and the enrolled panel exclude each other, so exactly one of them
        // is visible.
        enrollForm.setVisibility(vm.loaded && !enrolled ? View.VISIBLE : View.GONE);
        enrolledPanel.setVisibility(vm.loaded && enrolled ? View.VISIBLE : View.GONE);
        // This line requires selectedOption to be non-null. A missing bank account leaves the bank
        // line empty; otherwise the account number is formatted into the autopay_bank string.
        String bank = vm.selectedOption.bankAccount != null ? vm.selectedOption.bankAccount.accountNumber : null;
        bankText.setText(bank == null ? "" : root().getContext().getString(R.string.autopay_bank, bank));
        // The model keeps the routing error under phoneNumber and the confirmation mismatch under
        // routingError.
        showError(routingError, vm.phoneNumber);
        showError(accountError, vm.accountNumberError);
        showError(confirmError, vm.routingError);
    }

    private View root() {
        return getRoot();
    }
}
