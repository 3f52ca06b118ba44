package com.draratix.mobile.ui.unauthenticated.forgot_username;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.accountlookup.AccountNumberFocusListener;
import app.accountlookup.LastFourFocusListener;
import app.accountlookup.LookupClickListener;
import app.accountlookup.LookupViewModel;
import app.accountlookup.ModalClickListener;
import app.accountlookup.PhoneFocusListener;
import app.accountlookup.ResponseCallback;
import app.config.AccountLookupScreen;
import app.config.PhoneNumberWatcher;
import app.ui.BaseFragment2;

import binding.FragmentValidateAccountBindingImpl;

import com.draratix.mobile.R;

import dialogs.DetailsPresenter;

import java.util.List;

import records.LookupRequest;
import tracking.ScreenTracker;
import v4.AccountLookupItem;

/**
 * The first forgot-username step: the phone and the account number (the last four digits of the
 * SSN or tax id for BGE). Sent, the accounts found go to the host (onAccountsFound), or, when the
 * phone has several, the host asks for the account (onRequest). A user who does not know the
 * account number looks it up by phone (AccountLookupActivity, request 821), which fills it in.
 */
public class AccountLookupFragment extends BaseFragment2<LookupViewModel> {

    public interface InteractionListener {
        void onAccountsFound(LookupRequest request, List<AccountLookupItem> accounts);

        void onRequest(LookupRequest request);
    }

    public InteractionListener interactionListener;
    public DetailsPresenter progressDialog;

    @Override
    public final LookupViewModel createViewModel() {
        return new LookupViewModel();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InteractionListener) {
            interactionListener = (InteractionListener) context;
        } else if (getParentFragment() instanceof InteractionListener) {
            interactionListener = (InteractionListener) getParentFragment();
        } else {
            throw new RuntimeException(context + " must implement InteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentValidateAccountBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validate_account, container, false);
        binding.setViewModel(viewModel);
        binding.phoneInput.addTextChangedListener(new PhoneNumberWatcher());
        binding.phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        binding.accountInput.setOnFocusChangeListener(new AccountNumberFocusListener(this));
        binding.lastFourInput.setOnFocusChangeListener(new LastFourFocusListener(this));
        binding.findAccountButton.setOnClickListener(new LookupClickListener(0, this));
        binding.accountHelpButton.setOnClickListener(new ModalClickListener(0, this));
        progressDialog = new DetailsPresenter(requireActivity());
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.AccountLookupFormFragment);
    }

    /** The host's Continue: the form is checked and, when valid, the accounts are looked up. */
    public final void submit() {
        viewModel.validateFields();
        if (viewModel.isFormValid()) {
            progressDialog.show();
            LookupRequest request = viewModel.buildLookupRequest();
            viewModel.lookupRepository.updateSettings(request.phoneNumber, request.accountNumber, new ResponseCallback(0, this));
        }
    }

    /** The phone lookup's result: its phone and account number fill the form. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 821 && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.phoneNumber = data.getStringExtra("resultPhoneNumber");
            viewModel.setAccountNumber(data.getStringExtra("resultAccountNumber"));
        }
    }
}
