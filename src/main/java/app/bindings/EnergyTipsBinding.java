package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.energytips.EnergyTipsViewModel;

/** The binding of the energy-tips modal (layout modal_top_five_tips) as EnergyTipsModalActivity uses it. */
public abstract class EnergyTipsBinding extends ViewDataBinding {
    protected EnergyTipsViewModel viewModel;

    protected EnergyTipsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(EnergyTipsViewModel viewModel);
}
