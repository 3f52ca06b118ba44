// The binding of layout activity_appointment (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.container.AccessibleTabLayout;

public class ActivityAppointmentBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.titleText, 4);
        viewsWithIds.put(R.id.firstTab, 5);
        viewsWithIds.put(R.id.secondTab, 6);
        viewsWithIds.put(R.id.viewPager, 7);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final AccessibleTabLayout tabLayout;

    public ActivityAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, AccessibleTabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }

    @Override
    protected void executeBindings() {
    }
}
