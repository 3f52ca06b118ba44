// The binding of layout fragment_validation_result (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.MaskedResultBinding;

public class FragmentValidationResultBindingImpl extends MaskedResultBinding {
    public FragmentValidationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }
}
