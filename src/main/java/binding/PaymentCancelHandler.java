// The binding of layout activity_paperless_billing (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.R;

import databinding.OneTimePaymentHandler;

import paperlessui.PaperlessViewModel;

public class PaymentCancelHandler extends OneTimePaymentHandler {
    private final ProgressBar progress;
    private PaperlessViewModel mModel;
    private Observable.OnPropertyChangedCallback mCallback;

    /**
     * The list and toggle are found under root and cast for the base class; a view of another type
     * under those ids throws ClassCastException.
     */
    public PaymentCancelHandler(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (RecyclerView) root.findViewById(R.id.list),
                (CompoundButton) root.findViewById(R.id.toggle));
        this.progress = root.findViewById(R.id.progress);
        setRootTag(root);
        invalidateAll();
    }

    /** The model's pending state shows the progress bar; its changes rebind. */
    @Override
    public void setModel(PaperlessViewModel model) {
        // Removes the old model's callback before mCallback is replaced below. Reversing the order
        // would lose the only reference to that callback and leave the old model rebinding this
        // binding.
        if (this.mModel != null && mCallback != null) {
            this.mModel.removeOnPropertyChangedCallback(mCallback);
        }
        this.mModel = model;
        // A new callback is made on each call, and any property change schedules a rebind.
        mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        };
        model.addOnPropertyChangedCallback(mCallback);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Before setModel, the progress bar keeps its layout visibility. After it, pending true
        // shows the bar and false removes it from layout with GONE.
        if (mModel != null) {
            progress.setVisibility(mModel.pending ? View.VISIBLE : View.GONE);
        }
    }
}
