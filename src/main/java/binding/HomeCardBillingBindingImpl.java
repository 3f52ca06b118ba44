// The binding of layout home_card_billing (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

public class HomeCardBillingBindingImpl extends ViewDataBinding {
    public final TextView amountDue;

    private String amount;

    public HomeCardBillingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        amountDue = root.findViewById(R.id.amount_due);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The string is shown exactly as given, with no formatting here, and each call schedules a
     * rebind even when the value is unchanged.
     */
    public void setAmountDue(String amount) {
        this.amount = amount;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Until setAmountDue is called the amount is null and the view shows empty text.
        amountDue.setText(amount);
    }
}
