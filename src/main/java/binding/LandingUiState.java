// The binding of layout activity_modal (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

public class LandingUiState extends ViewDataBinding {
    /**
     * Static table from view id to a slot number, shared by all instances and filled once when the
     * class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Six ids are registered, but only three of these views are kept as fields below.
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.contentFrame, 3);
        viewsWithIds.put(R.id.appBarLayout, 4);
        viewsWithIds.put(R.id.collapsingToolbar, 5);
        viewsWithIds.put(R.id.toolbar, 6);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final FrameLayout contentFrame;
    public final Button closeButton;
    public final TextView titleText;

    /**
     * The views arrive already found instead of being looked up from root, and this constructor
     * neither tags the root nor calls invalidateAll.
     */
    public LandingUiState(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame, Button closeButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    /**
     * Nothing is bound, so a rebind has nothing to write.
     */
    @Override
    protected void executeBindings() {
    }
}
