// The binding of layout layout_username_recovery_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.databinding.OptionItemBinding;

public class LayoutUsernameRecoveryListItemBindingImpl extends OptionItemBinding {
    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public LayoutUsernameRecoveryListItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView checkIcon, TextView usernameText) {
        super(bindingComponent, root, checkIcon, usernameText);
    }

    @Override
    protected void executeBindings() {
        usernameText.setText(item == null ? null : item.username);
        checkIcon.setVisibility(item != null && item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
