// The binding of layout bill_view (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.billview.BillingViewModel;
import app.databinding.BillViewBinding;

import com.draratix.mobile.R;

public class BillViewBindingImpl extends BillViewBinding {
    public BillViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The amount due and due date of the shown bill; the error block while the bill failed to
     * load; a message for a bill that is not ready yet, or while bills are under maintenance.
     */
    @Override
    protected void executeBindings() {
        BillingViewModel model = viewModel;
        if (model == null) {
            return;
        }
        billAmountDue.setText(model.getAmountDueText());
        billDueDate.setText(getRoot().getContext().getString(R.string.bill_view_due_date, model.getDueDateText()));
        billingOffer.root.setVisibility(model.hasError() ? View.VISIBLE : View.GONE);
        boolean pending = model.isPending();
        billMessage.setVisibility(pending || model.maintenanceActive ? View.VISIBLE : View.GONE);
        billMessage.setText(model.maintenanceActive ? R.string.bill_view_maintenance : R.string.bill_view_pending);
        multiActionButton.setVisibility(model.billStatus == BillingViewModel.BillStatus.PREPAID ? View.VISIBLE : View.GONE);
    }
}
