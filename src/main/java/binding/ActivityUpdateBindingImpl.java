// The binding of layout activity_update (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.UpdateBinding;

/**
 * Copies the title and message of the model's update into two text views. Both are cleared when
 * the model or its update is null.
 */
public class ActivityUpdateBindingImpl extends UpdateBinding {
    public ActivityUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // When shown is false, both setText calls receive null, which a TextView displays as empty
        // text.
        boolean shown = model != null && model.update != null;
        updateTitle.setText(shown ? model.update.title : null);
        updateMessage.setText(shown ? model.update.message : null);
    }
}
