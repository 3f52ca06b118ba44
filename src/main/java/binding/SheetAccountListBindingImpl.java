// The binding of layout sheet_account_list (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draratix.mobile.R;

public class SheetAccountListBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.closeIcon, 2);
        viewsWithIds.put(R.id.titleText, 3);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final RecyclerView accountList;

    public SheetAccountListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView accountList) {
        super(bindingComponent, root, 0);
        this.accountList = accountList;
    }

    @Override
    protected void executeBindings() {
    }
}
