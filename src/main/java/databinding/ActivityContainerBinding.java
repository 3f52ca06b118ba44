// The binding type that the guest move's host names for its layout (activity_unauth_move_service,
// bound by binding.ReviewOptions): the collapsing toolbar and the toolbar.
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.ui.common.container.DraratixCollapsingToolbarLayout;

public abstract class ActivityContainerBinding extends ViewDataBinding {
    public final DraratixCollapsingToolbarLayout collapsingToolbarLayout;
    public final Toolbar toolbar;
    public final ImageView headerImage;

    protected ActivityContainerBinding(DataBindingComponent bindingComponent, View root,
            DraratixCollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, ImageView headerImage) {
        super(bindingComponent, root, 0);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.headerImage = headerImage;
    }
}
