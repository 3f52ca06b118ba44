/*
 * Shows a list of accounts taken from the serialized "VALIDATED_ACCOUNT" argument, lets the user
 * pick one and submits the pick through the view model's session. onCreateView turns each returned
 * account into an item view model and hands that list to an AccountLookupAdapter. The adapter
 * reports taps back to onItemSelected, which stores the account number and userId on the
 * RegistrationState and fires property 731. A callback registered in onCreate turns each 731
 * notification into a validity update for the host. submit sends accountNumber, userId and
 * searchText to submitMove with a RegisterAccountCallback bound to this fragment.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import tracking.ScreenTracker;

import app.config.AccountLookupScreen;
import app.registration.RegisterAccountCallback;
import app.registration.RegistrationState;
import signup.RegistrationStep;
import app.registration.ResponseDelegate;

import app.ui.BaseFragment2;

import util.NullChecks;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import lookup.AccountLookupAdapter;
import lookup.AccountLookupItemViewModel;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.RegistrationMultipleAccountBinding;

import java.util.ArrayList;

import v4.AccountLookupItem;
import data.OneTimePaymentHandler;

/**
 * Implementing OnItemSelectedListener lets the adapter, which is constructed with this, deliver
 * row taps to onItemSelected.
 */
public class MultipleAccountFragment extends BaseFragment2 implements RegistrationStep, AccountLookupAdapter.OnItemSelectedListener {
    public AccountLookupAdapter adapter;
    public interface MultipleAccountListener {
        void onValidityChanged(boolean isValid);
        void onAccountSelected(OneTimePaymentHandler accountInfo, String selectedAccountNumber);
    }

    public MultipleAccountListener listener;
    public RecyclerView recyclerView;
    public DetailsPresenter progressDialog;

    /**
     * Resolves the listener in the same order as the other registration steps: the activity first,
     * then the parent fragment, and otherwise it throws.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof MultipleAccountListener) {
            this.listener = (MultipleAccountListener) context;
        } else if(this.getParentFragment() instanceof MultipleAccountListener) {
            this.listener = (MultipleAccountListener)this.getParentFragment();
        } else {
            throw new RuntimeException(context.toString()+" must implement InteractionListener");
        }
    }


    @Override
    public final ScreenModel createViewModel() {
        return new RegistrationState();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requireArguments();

        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int fieldId) {
                // The selection counts as valid once accountNumber is non-null, whatever the value
                // of userId.
                if(fieldId == 731) {
                    if(listener != null) {
                        listener.onValidityChanged(((RegistrationState)viewModel).accountNumber != null);
                    }
                }
            }
        };
        ((RegistrationState)viewModel).addOnPropertyChangedCallback(callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RegistrationMultipleAccountBinding binding = DataBindingUtil.inflate(inflater, 2131558540, container, false, null);

        // If the argument is missing, results and history are left untouched and the adapter is
        // built from whatever history already holds.
        OneTimePaymentHandler data = (OneTimePaymentHandler) getArguments().getSerializable("VALIDATED_ACCOUNT");
        ((RegistrationState)viewModel).searchText = getArguments().getString("IDENTIFIER", "");
        if(data != null) {
            RegistrationState state = (RegistrationState) viewModel;
            state.results = data.accounts;
            state.history = new ArrayList<>();
            // One item view model is built per result, in the same order, so an adapter position
            // equals the index into results.
            for (int index = 0; index < state.results.size(); index++) {
                AccountLookupItem validateItem = state.results.get(index);
                AccountLookupItemViewModel itemViewModel = new AccountLookupItemViewModel(validateItem);
                state.history.add(itemViewModel);
            }
        }

        adapter = new AccountLookupAdapter(((RegistrationState)viewModel).history, this);

        recyclerView = binding.accountList;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The items are reassigned to the same history list and notifyDataSetChanged forces the
        // RecyclerView to draw them.
        adapter.items = ((RegistrationState)viewModel).history;
        adapter.notifyDataSetChanged();

        progressDialog = new DetailsPresenter(this.requireActivity());
        // Always starts invalid, because no row has been picked in this view yet.
        if(listener != null) listener.onValidityChanged(false);
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, AccountLookupScreen.RegistrationMultipleAccountFragment);
    }

    @Override
    public final void submit() {
        progressDialog.show();
        RegistrationState regState = (RegistrationState) viewModel;
        // The result of submitMove reaches RegisterAccountCallback through a ResponseDelegate
        // created with mode 0.
        RegisterAccountCallback registerCallback = new RegisterAccountCallback(this);
        String accountNumber = regState.accountNumber;
        String userId = regState.userId;
        String searchText = regState.searchText;
        ResponseDelegate forwarder = new ResponseDelegate(0, registerCallback);
        regState.session.submitMove(accountNumber, userId, searchText, forwarder);
    }

    @Override
    public final void onItemSelected(int idx, AccountLookupItemViewModel item) {
        RegistrationState customerVM = (RegistrationState) viewModel;

        AccountLookupItem lookupItem = item.lookupItem;
        // Falls back to accountId when accountNumber is null or empty; for example, accountNumber
        // "" with accountId "A1" stores "A1".
        customerVM.accountNumber = NullChecks.isNullOrEmpty(lookupItem.accountNumber) ? lookupItem.accountId : lookupItem.accountNumber;
        // Triggers the 731 callback from onCreate, so the host receives accountNumber != null as
        // the new validity.
        customerVM.notifyFieldChanged(731);

        customerVM.userId = item.lookupItem.userId;
        customerVM.notifyFieldChanged(732);

        // Tells the adapter which position is now chosen.
        adapter.selectPosition(idx);
    }
}
