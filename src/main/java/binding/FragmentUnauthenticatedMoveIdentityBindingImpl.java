// The binding of layout fragment_unauthenticated_move_identity (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentUnauthenticatedMoveIdentityBindingImpl extends ViewDataBinding {
    public FragmentUnauthenticatedMoveIdentityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
