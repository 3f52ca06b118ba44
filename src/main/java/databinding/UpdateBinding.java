// The binding of layout activity_update as the update screen names it (data binding's generated code,
// written by hand); the mapper builds its ActivityUpdateBindingImpl.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import updates.UpdateModel;

public abstract class UpdateBinding extends ViewDataBinding {
    public final TextView updateTitle;
    public final TextView updateMessage;

    protected UpdateModel model;

    protected UpdateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        updateTitle = root.findViewById(R.id.update_title);
        updateMessage = root.findViewById(R.id.update_message);
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        requestRebind();
    }
}
