// The binding of layout activity_home_edit (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draratix.mobile.R;

public class ActivityHomeEditBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.doneButton, 1);
        viewsWithIds.put(R.id.titleText, 2);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final Button doneButton;
    public final RecyclerView recyclerView;

    public ActivityHomeEditBindingImpl(DataBindingComponent bindingComponent, View root, Button doneButton, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void executeBindings() {
    }
}
