// The binding of layout layout_username_recovery_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUsernameRecoveryListItemBindingImpl extends ViewDataBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final ImageView checkIcon;
    public final TextView usernameText;

    public LayoutUsernameRecoveryListItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkIcon, TextView usernameText) {
        super(bindingComponent, root, 0);
        this.checkIcon = checkIcon;
        this.usernameText = usernameText;
    }

    @Override
    protected void executeBindings() {
    }
}
