// The binding of layout layout_usage_tool_list_item (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

public class LayoutUsageToolListItemBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.divider, 3);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final ImageView toolIcon;
    public final TextView toolTitle;

    public LayoutUsageToolListItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView toolIcon, TextView toolTitle) {
        super(bindingComponent, root, 0);
        this.toolIcon = toolIcon;
        this.toolTitle = toolTitle;
    }

    @Override
    protected void executeBindings() {
    }
}
