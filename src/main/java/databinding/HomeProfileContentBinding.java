/*
 * Declares the home profile layout's four input rows and its view model slot. The generated
 * subclass passes the rows in and implements setViewModel, and getViewModel returns whatever that
 * subclass stored in viewModel.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import homeprofile.HomeProfileViewModel;

/** The binding of layout home_profile_content as HomeProfileActivity uses it. */
public abstract class HomeProfileContentBinding extends ViewDataBinding {
    public final View homeTypeLayout;
    public final View heatTypeLayout;
    public final View numAdultsLayout;
    public final View numChildrenLayout;
    /**
     * Protected so that the generated subclass can store the model given to setViewModel; it is
     * null until then.
     */
    protected HomeProfileViewModel viewModel;

    protected HomeProfileContentBinding(Object bindingComponent, View root, View homeTypeLayout,
            View heatTypeLayout, View numAdultsLayout, View numChildrenLayout) {
        super(bindingComponent, root, 1);
        this.homeTypeLayout = homeTypeLayout;
        this.heatTypeLayout = heatTypeLayout;
        this.numAdultsLayout = numAdultsLayout;
        this.numChildrenLayout = numChildrenLayout;
    }

    public HomeProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(HomeProfileViewModel viewModel);
}
