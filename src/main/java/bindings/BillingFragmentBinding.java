package bindings;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.BaseViewModel;

/**
 * The binding of the billing tab (layout fragment_billing) as BillingFragment names it: the pull
 * to refresh, the scroll view, the bill cards, the error block with its retry button and the pay,
 * history and wallet buttons.
 */
public abstract class BillingFragmentBinding extends ViewDataBinding {
    /** The binding's mode; the tab has one. */
    public static final int mode = 0;

    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView billList;
    public final ErrorLayout errorLayout;
    public final Button dispatchButton;
    /** Opens the bill view (BillViewActivity). */
    public final Button billViewButton;
    public final Button billingButton;
    public final Button walletButton;
    public BaseViewModel viewModel;

    protected BillingFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        refreshLayout = root.findViewById(com.draratix.mobile.R.id.refreshLayout);
        scrollView = root.findViewById(com.draratix.mobile.R.id.scrollView);
        billList = root.findViewById(com.draratix.mobile.R.id.billList);
        errorLayout = new ErrorLayout(root.findViewById(com.draratix.mobile.R.id.errorLayout));
        dispatchButton = root.findViewById(com.draratix.mobile.R.id.dispatchButton);
        billViewButton = root.findViewById(com.draratix.mobile.R.id.billViewButton);
        billingButton = root.findViewById(com.draratix.mobile.R.id.billingButton);
        walletButton = root.findViewById(com.draratix.mobile.R.id.walletButton);
    }

    /** The tab's model; the bill cards come from its adapter. */
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The error block shown when the bill did not load. */
    public static final class ErrorLayout {
        public final View root;
        public final Button retryButton;

        public ErrorLayout(View root) {
            this.root = root;
            this.retryButton = root.findViewById(com.draratix.mobile.R.id.retryButton);
        }
    }
}
