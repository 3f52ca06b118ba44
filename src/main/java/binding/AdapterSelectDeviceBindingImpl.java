// The binding of layout adapter_select_device (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import c4.OptionItemBinding;

import com.draratix.mobile.R;

/**
 * Renders one option row from three stored values: the name as text, the selected flag as the
 * visibility of a check image, and the detail as the row root's content description. Each setter
 * stores its value and schedules a rebind, and executeBindings writes all three.
 */
public class AdapterSelectDeviceBindingImpl extends OptionItemBinding {
    private final TextView optionName;
    private final ImageView optionCheck;
    private String name;
    private String detail;
    private boolean selected;

    public AdapterSelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        optionName = root.findViewById(R.id.option_name);
        optionCheck = root.findViewById(R.id.option_check);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        optionName.setText(name);
        // INVISIBLE hides the check but keeps its space reserved in the layout, unlike GONE.
        optionCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // detail is never drawn as text; it is exposed only as the content description read by
        // accessibility services.
        getRoot().setContentDescription(detail);
    }
}
