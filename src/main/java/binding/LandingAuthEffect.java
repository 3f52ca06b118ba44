// The binding of layout activity_main (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LandingAuthEffect extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.contentFrame, 1);
        viewsWithIds.put(R.id.bottomNavigation, 2);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final RelativeLayout mainLayout;
    public final BottomNavigationView bottomNavigation;

    public LandingAuthEffect(DataBindingComponent bindingComponent, View root, RelativeLayout mainLayout, BottomNavigationView bottomNavigation) {
        super(bindingComponent, root, 0);
        this.mainLayout = mainLayout;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    protected void executeBindings() {
    }
}
