// Part of the app's hand-written data bindings (see the binding classes beside it).
package binding;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import java.util.function.Supplier;

/**
 * Keeps a binding's model callback registered only while the bound view is attached. A fragment's
 * model can outlive its view (a step on the back stack keeps its model), so the model must not keep
 * a destroyed view through the callback.
 */
final class ModelWhileAttached implements View.OnAttachStateChangeListener {
    private final ViewDataBinding binding;
    private final Supplier<? extends Observable> model;
    private final Observable.OnPropertyChangedCallback callback;

    ModelWhileAttached(ViewDataBinding binding, Supplier<? extends Observable> model,
            Observable.OnPropertyChangedCallback callback) {
        this.binding = binding;
        this.model = model;
        this.callback = callback;
    }

    /**
     * Back in a window: listens again, and writes what changed meanwhile. The model's registry
     * ignores a callback that it already holds, as on the first attach after setViewModel.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        Observable current = model.get();
        if (current != null) {
            current.addOnPropertyChangedCallback(callback);
            binding.invalidateAll();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Observable current = model.get();
        if (current != null) {
            current.removeOnPropertyChangedCallback(callback);
        }
    }
}
