package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billview.BillingViewModel;
import app.billview.LandingEvent;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.AnimatedImageView;

/**
 * The binding of the bill view (layout bill_view) as BillViewFragment names it: the pull to
 * refresh, the amount due and due date of the shown bill, the chart, the bill's action buttons, the
 * error block with its retry button and the refresh button. The bound model's changes are written
 * to the views on the next frame.
 */
public abstract class BillViewBinding extends ViewDataBinding {

    /** A block of the layout with one button. */
    public static final class Section {
        public final View root;
        public final Button button;

        Section(View root, int buttonId) {
            this.root = root;
            this.button = root.findViewById(buttonId);
        }
    }

    /** The submit block (its button opens the prepaid program link). */
    public static final class SubmitSection {
        public final View root;
        public final Button submitButton;

        SubmitSection(View root) {
            this.root = root;
            this.submitButton = root.findViewById(R.id.submitButton);
        }
    }

    /** The error block shown when the bill did not load. */
    public static final class BillingOffer {
        public final View root;
        public final Button billingOfferButton;

        BillingOffer(View root) {
            this.root = root;
            this.billingOfferButton = root.findViewById(R.id.billingOfferButton);
        }
    }

    /** The refresh block. */
    public static final class Dashboard {
        public final View root;
        public final Button dashboardButton;

        Dashboard(View root) {
            this.root = root;
            this.dashboardButton = root.findViewById(R.id.dashboardButton);
        }
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final AnimatedImageView chartView;
    public final TextView billAmountDue;
    public final TextView billDueDate;
    public final TextView billMessage;
    public final Button multiActionButton;
    public final SubmitSection submitSection;
    public final Button outageDialogButton;
    public final Button safetyDialogButton;
    public final Button employmentButton;
    public final Button reportOutageButton;
    public final Button outageActionButton;
    public final Button outageMapButton;
    public final Button streetlightMapButton;
    public final Button navigationButton;
    public final Button dispatchButton;
    public final Button billingButton;
    public final BillingOffer billingOffer;
    public final Dashboard dashboard;
    public BillingViewModel viewModel;
    public LandingEvent billState;

    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected BillViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
        swipeRefresh = (SwipeRefreshLayout) root;
        chartView = root.findViewById(R.id.chartView);
        billAmountDue = root.findViewById(R.id.billAmountDue);
        billDueDate = root.findViewById(R.id.billDueDate);
        billMessage = root.findViewById(R.id.billMessage);
        multiActionButton = root.findViewById(R.id.multiActionButton);
        submitSection = new SubmitSection(root.findViewById(R.id.submitSection));
        outageDialogButton = root.findViewById(R.id.outageDialogButton);
        safetyDialogButton = root.findViewById(R.id.safetyDialogButton);
        employmentButton = root.findViewById(R.id.employmentButton);
        reportOutageButton = root.findViewById(R.id.reportOutageButton);
        outageActionButton = root.findViewById(R.id.outageActionButton);
        outageMapButton = root.findViewById(R.id.outageMapButton);
        streetlightMapButton = root.findViewById(R.id.streetlightMapButton);
        navigationButton = root.findViewById(R.id.navigationButton);
        dispatchButton = root.findViewById(R.id.dispatchButton);
        billingButton = root.findViewById(R.id.billingButton);
        billingOffer = new BillingOffer(root.findViewById(R.id.billingOffer));
        dashboard = new Dashboard(root.findViewById(R.id.dashboard));
    }

    public void setViewModel(BillingViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(rebind);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(rebind);
        }
        requestRebind();
    }

    public void setBillState(LandingEvent billState) {
        if (this.billState != null) {
            this.billState.removeOnPropertyChangedCallback(rebind);
        }
        this.billState = billState;
        if (billState != null) {
            billState.addOnPropertyChangedCallback(rebind);
        }
        requestRebind();
    }
}
