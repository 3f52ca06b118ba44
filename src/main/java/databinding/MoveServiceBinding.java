// The binding type that the signed-in move's host names for its layout
// (activity_move_service, bound by binding.ActivityMoveServiceBindingImpl).
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

public abstract class MoveServiceBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /** The sticky call-to-action bar. */
    public final View buttonContainer;

    protected MoveServiceBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.buttonContainer = root.findViewById(R.id.sticky_cta);
    }
}
