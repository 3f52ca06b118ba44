package databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import paperlessui.PaperlessViewModel;

/**
 * The binding of the paperless billing screen (layout activity_paperless_billing) as that screen
 * names it: the accounts' list, the paperless toggle and the screen's model.
 */
public abstract class OneTimePaymentHandler extends ViewDataBinding {
    public final RecyclerView list;
    public final CompoundButton toggle;

    protected OneTimePaymentHandler(Object bindingComponent, View root, RecyclerView list, CompoundButton toggle) {
        super(bindingComponent, root, 1);
        this.list = list;
        this.toggle = toggle;
    }

    public abstract void setModel(PaperlessViewModel model);
}
