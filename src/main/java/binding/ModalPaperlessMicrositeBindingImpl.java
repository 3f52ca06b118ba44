// The binding of layout modal_paperless_microsite (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.draratix.mobile.R;

import databinding.ModalBinding;

public class ModalPaperlessMicrositeBindingImpl extends ModalBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.headerImage, 1);
        viewsWithIds.put(R.id.descriptionText, 2);
        viewsWithIds.put(R.id.enrollText, 3);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public ModalPaperlessMicrositeBindingImpl(DataBindingComponent bindingComponent, View root, TextView enrollText) {
        super(bindingComponent, root, enrollText);
    }

    @Override
    protected void executeBindings() {
    }
}
