// The binding of layout activity_maintenance (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

/**
 * Holds five views of the maintenance screen: title, subtitle, message, detail text and action
 * button. Nothing is bound from a model.
 */
public class PaymentEndpoints extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Six ids map to slots 2 through 7; titleText has no entry here and reaches the class only
        // as a constructor argument.
        viewsWithIds.put(R.id.contentLayout, 2);
        viewsWithIds.put(R.id.subtitleText, 3);
        viewsWithIds.put(R.id.messageText, 4);
        viewsWithIds.put(R.id.detailText, 5);
        viewsWithIds.put(R.id.footerFrame, 6);
        viewsWithIds.put(R.id.actionButton, 7);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final TextView messageText;
    public final TextView detailText;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Four of the five parameters are TextViews, so only argument order keeps title, subtitle,
     * message and detail in their own fields.
     */
    public PaymentEndpoints(DataBindingComponent bindingComponent, View root, TextView messageText, TextView detailText, Button actionButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Writes nothing on rebind.
     */
    @Override
    protected void executeBindings() {
    }
}
