package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the paperless microsite modal (layout modal_paperless_microsite) as
 * MicrositeModalActivity names it: the link that opens the microsite.
 */
public abstract class ModalBinding extends ViewDataBinding {
    public final TextView actionButton;

    protected ModalBinding(Object bindingComponent, View root, TextView actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
