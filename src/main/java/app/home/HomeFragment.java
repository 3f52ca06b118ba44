/*
 * Inflates the home tab through data binding, adds one card per stored key in the stored order,
 * then starts a load whose callback fills the cards. The card bindings and the view model's loaded
 * account and details are shared state: show() reads both. It is reached from the load callback
 * or, after the edit screen returns, directly. Clearing the binding in onDestroyView turns late
 * callbacks into no-ops.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.homeedit.defaults.HomeEditDefaults;
import app.homeedit.model.HomeEditModel;
import app.ui.BaseFragment2;
import binding.FragmentHomeBindingImpl;
import binding.HomeCardAccountInformationBindingImpl;
import binding.HomeCardBillingBindingImpl;

/**
 * The home tab of the signed-in home: cards for the selected account and its amount due, those
 * that the user chose to show (HomeEditActivity, request 99), in their order.
 */
public class HomeFragment extends BaseFragment2<HomeViewModel> {
    /**
     * Null once the view is destroyed; show and onActivityResult test it first.
     */
    private FragmentHomeBindingImpl binding;
    /**
     * Each card binding is null when the stored keys lack its card.
     */
    private HomeCardAccountInformationBindingImpl accountCard;
    private HomeCardBillingBindingImpl billingCard;

    @Override
    public HomeViewModel createViewModel() {
        return new HomeViewModel(DraratixMobileApplication.serviceLocator().getSumService());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Cards are added before the load starts, so show finds the bindings it fills when the
        // callback runs.
        showCards(inflater);
        refresh(false);
        return binding.getRoot();
    }

    private void showCards(LayoutInflater inflater) {
        // Old cards come out first, so rebuilding after an edit does not leave the earlier ones in
        // place.
        if (accountCard != null) {
            binding.homeCards.removeView(accountCard.getRoot());
        }
        if (billingCard != null) {
            binding.homeCards.removeView(billingCard.getRoot());
        }
        accountCard = null;
        billingCard = null;
        // Keys that match neither card add nothing.
        for (Object card : HomeEditModel.stored()) {
            if (HomeEditDefaults.ACCOUNT.equals(card)) {
                accountCard = DataBindingUtil.inflate(inflater, R.layout.home_card_account_information, binding.homeCards, true);
            } else if (HomeEditDefaults.BILLING.equals(card)) {
                billingCard = DataBindingUtil.inflate(inflater, R.layout.home_card_billing, binding.homeCards, true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == android.app.Activity.RESULT_OK && binding != null) {
            // The rebuilt cards are filled from the data already loaded, without a new request.
            showCards(getLayoutInflater());
            show();
        }
    }

    /** Loads the account and its details again; force also forgets the services' cached accounts. */
    public void refresh(boolean force) {
        if (force) {
            DraratixMobileApplication.serviceLocator().clearCache();
        }
        // Clearing the model means a failed flag or account from a previous load cannot linger.
        viewModel.reset();
        binding.setMessage(getString(R.string.home_loading));
        viewModel.load(this::show);
    }

    private void show() {
        if (binding == null) {
            return;
        }
        binding.setMessage(viewModel.failed ? getString(R.string.home_error) : null);
        if (accountCard != null) {
            accountCard.setAccount(viewModel.account);
        }
        if (billingCard != null) {
            // Formatted as US currency, so 42.5 becomes "$42.50"; missing details or billing give
            // null.
            billingCard.setAmountDue(viewModel.details == null || viewModel.details.billing == null ? null
                    : NumberFormat.getCurrencyInstance(Locale.US).format(viewModel.details.billing.amountDue));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
