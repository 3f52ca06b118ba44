// The binding of layout modal_top_five_tips (data binding's generated code, written by hand).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.draratix.mobile.R;
import com.draratix.mobile.service.entity.EnergyTipEntity;

import app.bindings.EnergyTipsBinding;
import app.energytips.EnergyTipsViewModel;

public class ModalTopFiveTipsBindingImpl extends EnergyTipsBinding {
    private final ProgressBar tipsProgress;
    private final LinearLayout tipsList;
    private final TextView tipsEmpty;

    /**
     * One shared instance, so setViewModel can remove exactly the callback it added. Any property
     * change, whatever its id, schedules a rebind.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ModalTopFiveTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Looked up once from the root; executeBindings uses all three on every bind, so each id
        // must exist in the inflated layout.
        tipsProgress = root.findViewById(R.id.tips_progress);
        tipsList = root.findViewById(R.id.tips_list);
        tipsEmpty = root.findViewById(R.id.tips_empty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(EnergyTipsViewModel viewModel) {
        // Unhooks the old model first so that it no longer rebinds this binding after being
        // replaced. A null model is skipped both when removing and when adding, and the final
        // rebind then clears or refills the views.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(onChange);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(onChange);
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean loading = viewModel != null && viewModel.loading;
        tipsProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Cleared on every bind so that rows from the last pass are not added twice.
        tipsList.removeAllViews();
        boolean empty = viewModel == null || viewModel.tips == null || viewModel.tips.isEmpty();
        // The empty message shows only when not loading. For example, loading with no tips shows
        // just the progress bar, done with no tips shows just the message, and done with three
        // tips shows three rows.
        tipsEmpty.setVisibility(!loading && empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
        for (EnergyTipEntity tip : viewModel.tips) {
            // attachToRoot is false, so the row gets the list's layout params but is added
            // explicitly, once, below.
            View row = inflater.inflate(R.layout.usage_tip_row, tipsList, false);
            ((TextView) row.findViewById(R.id.tip_title)).setText(tip.title);
            ((TextView) row.findViewById(R.id.tip_description)).setText(tip.description);
            tipsList.addView(row);
        }
    }
}
