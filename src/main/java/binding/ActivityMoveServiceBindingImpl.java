// The binding of layout activity_move_service (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.container.DraratixCollapsingToolbarLayout;

import databinding.MoveServiceBinding;

/**
 * Binding for the move-service screen. It only holds the views passed to its constructor;
 * executeBindings is empty, so it writes nothing to them.
 */
public class ActivityMoveServiceBindingImpl extends MoveServiceBinding {
    /**
     * Maps each view id to an index number. The table is filled once, when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nav_host_fragment, 1);
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.collapsingToolbar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.headerImage, 5);
        viewsWithIds.put(R.id.sticky_cta, 6);
        viewsWithIds.put(R.id.sticky_cta_button, 7);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final DraratixCollapsingToolbarLayout collapsingToolbar;
    public final ImageView headerImage;

    public ActivityMoveServiceBindingImpl(DataBindingComponent bindingComponent, View root, DraratixCollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, ImageView headerImage) {
        // Only the toolbar goes to the superclass. The collapsing toolbar and the header image are
        // kept in this class's own fields.
        super(bindingComponent, root, toolbar);
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
    }

    @Override
    protected void executeBindings() {
    }
}
