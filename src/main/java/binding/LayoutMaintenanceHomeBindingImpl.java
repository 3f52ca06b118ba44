// The binding of layout layout_maintenance_home (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

public class LayoutMaintenanceHomeBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.messageText, 1);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final TextView messageText;

    public LayoutMaintenanceHomeBindingImpl(DataBindingComponent bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    @Override
    protected void executeBindings() {
    }
}
