package c4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of one choice row (layout adapter_select_device) as OptionsState's adapter uses it. */
public abstract class OptionItemBinding extends ViewDataBinding {
    public final View root;

    protected OptionItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.root = root;
    }

    public abstract void setName(String name);

    public abstract void setSelected(boolean selected);

    public abstract void setDetail(String detail);
}
