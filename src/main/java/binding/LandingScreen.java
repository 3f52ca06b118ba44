// The binding of layout account_activity_header_list_item (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

public class LandingScreen extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.headerText, 2);
        viewsWithIds.put(R.id.space, 3);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final TextView headerText;
    public final TextView titleText;

    public LandingScreen(DataBindingComponent bindingComponent, View root, TextView headerText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.titleText = titleText;
    }

    @Override
    protected void executeBindings() {
    }
}
