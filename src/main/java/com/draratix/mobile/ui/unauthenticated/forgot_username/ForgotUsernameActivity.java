/*
 * Hosts the forgot-username steps, one at a time, in the container of the dpl_base layout. The
 * first step is committed directly. Each later step is created by a listener callback and put on
 * the back stack by show, with its inputs in a Bundle. The sticky Continue checks the class of the
 * fragment in the container and runs that step's action: it submits the lookup form, links the
 * confirmed account, picks the selected masked username, or registers the security answer. The
 * request field is shared state: the lookup callbacks set it, and the later Continue branches and
 * the masked-username reply read its phone, last four and account number.
 */
package com.draratix.mobile.ui.unauthenticated.forgot_username;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.accountlookup.AccountLookupCallbackRouter;
import app.accountlookup.AccountLookupRouteHolder;
import app.accountlookup.ForgotPinViewModel;
import app.accountlookup.LookupResultCallback;
import app.accountlookup.LookupViewModel;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.ui.ActivityHolder;

import com.draratix.mobile.R;
import com.draratix.mobile.service.entity.MaskedUsernameEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import model.ScreenModel;
import records.AccountRecord;
import records.LookupRequest;
import service.ServiceResult;
import v4.AccountLookupItem;

/**
 * The forgot-username flow's host: look the account up (AccountLookupFragment), confirm the account
 * number when the phone has several (ConfirmAccountFragment), pick one of the masked usernames
 * (MaskedResultFragment), answer the security question (SecurityQuestionFragment). The username
 * found goes back to the sign-in page under EXTRA_USERNAME. The steps' Continue is the sticky
 * button; Back goes to the step before.
 */
public class ForgotUsernameActivity extends ActivityHolder implements AccountLookupFragment.InteractionListener,
        ConfirmAccountFragment.ConfirmAccountListener, MaskedResultFragment.MaskedResultListener,
        SecurityQuestionFragment.SecurityQuestionListener {

    /**
     * SignInActivity reads the returned username under this key and puts it in its username field.
     */
    public static final String EXTRA_USERNAME = "username";

    /** The security question that the masked usernames' profiles answer. */
    static final int QUESTION_ID = 1;

    /**
     * Null until onAccountsFound, onRequest or showValidationResult runs. The confirm and
     * security-question branches of Continue, and onMaskedUsernames, dereference it, so they
     * depend on one of those callbacks having come first.
     */
    private LookupRequest request;

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        setTitle(getString(R.string.forgot_username_title));
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.forgot_username_continue), null);
        // After a recreation the fragment manager brings back the current step and its back stack
        // itself, so the first step is added only on a fresh start.
        if (savedInstanceState == null) {
            // commitNow places the step at once, so step() finds it straight away. It is not put
            // on the back stack, so Back from it leaves the activity.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new AccountLookupFragment()).commitNow();
        }
    }

    /**
     * The fragment now in the container; null before the first commit.
     */
    private Fragment step() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void show(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // commit runs later on the main thread, so right after show step() still returns the step
        // that was shown before. addToBackStack lets Back undo each replace in turn.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onStickyCTAClick(View view) {
        // Any fragment that matches none of these classes, or no fragment at all, leaves Continue
        // doing nothing.
        Fragment step = step();
        if (step instanceof AccountLookupFragment) {
            ((AccountLookupFragment) step).submit();
        } else if (step instanceof ConfirmAccountFragment) {
            ConfirmAccountFragment confirm = (ConfirmAccountFragment) step;
            LookupViewModel model = confirm.viewModel;
            confirm.progressDialog.show();
            // Uses the phone and last four of the stored request and the account number held in
            // the confirm step's model; the reply goes to a LookupResultCallback built with that
            // step.
            model.lookupRepository.linkAccount(request.phoneNumber, request.lastFour, model.accountNumber, new LookupResultCallback(0, confirm));
        } else if (step instanceof MaskedResultFragment) {
            MaskedResultFragment masked = (MaskedResultFragment) step;
            // List.get throws IndexOutOfBoundsException if selectedIndex is outside results, so
            // this branch needs a valid selection on the masked step.
            onUsernameSelected(masked.viewModel.results.get(masked.selectedIndex), masked.selectedIndex);
        } else if (step instanceof SecurityQuestionFragment) {
            SecurityQuestionFragment question = (SecurityQuestionFragment) step;
            ForgotPinViewModel model = question.viewModel;
            question.progressDialog.show();
            // The last four is sent when the request has one; when lastFour is null, the account
            // number is sent in its place. showValidationResult picks the identifier the same way.
            String identifier = request.lastFour != null ? request.lastFour : request.accountNumber;
            // The reply goes through an AccountLookupCallbackRouter built with the question step,
            // wrapped together with its model.
            model.lookupService.registerUser(request.phoneNumber, identifier, QUESTION_ID, model.phoneNumber, model.phoneNumber,
                    new AccountLookupRouteHolder(model, new AccountLookupCallbackRouter(0, question)));
        }
    }

    /** The accounts of the phone and account number: their masked usernames are looked up next. */
    @Override
    public void onAccountsFound(LookupRequest request, List<AccountLookupItem> accounts) {
        this.request = request;
        // The accounts list is not used: the masked usernames are fetched again by phone and
        // identifier, with no masks passed on.
        showValidationResult(request, null);
    }

    /** The phone has several accounts: the user confirms which. */
    @Override
    public void onRequest(LookupRequest request) {
        // The request is stored before the confirm step is shown, because that step's Continue
        // reads its phone and last four.
        this.request = request;
        Bundle args = new Bundle();
        args.putSerializable("argValidationData", request);
        show(new ConfirmAccountFragment(), args);
    }

    @Override
    public void showValidationResult(LookupRequest validatedData, List<AccountRecord> masks) {
        this.request = validatedData;
        String identifier = validatedData.lastFour != null ? validatedData.lastFour : validatedData.accountNumber;
        // The masks argument is ignored; the reply, with its error or list, goes to
        // onMaskedUsernames.
        getViewModelAccountService().lookupMaskedUsernames(validatedData.phoneNumber, identifier, this::onMaskedUsernames);
    }

    private service.AccountService getViewModelAccountService() {
        // The service comes from the application's service locator, not from any step's view
        // model.
        return com.draratix.mobile.DraratixMobileApplication.serviceLocator().getAccountService();
    }

    private void onMaskedUsernames(ServiceResult<List<MaskedUsernameEntity>> result) {
        // On an error or a null list an error dialog opens over the current step, and no new step
        // is shown. An empty list passes this check and opens the masked step with no entries.
        if (result.error != null || result.value == null) {
            ErrorDialog.newInstance(getString(R.string.lookup_not_found_title), ErrorMessages.getMessage(this, result.error))
                    .show(getSupportFragmentManager(), "error_dialog");
            return;
        }
        ArrayList<AccountRecord> usernames = new ArrayList<>();
        // Every record gets the same account number, the one from the stored request, paired with
        // one masked username; two usernames give two records with equal account numbers.
        for (MaskedUsernameEntity entity : result.value) {
            AccountRecord record = new AccountRecord();
            record.accountNumber = request.accountNumber;
            record.username = entity.username;
            usernames.add(record);
        }
        Bundle args = new Bundle();
        // ArrayList is Serializable, so the whole list goes into the bundle under one key.
        args.putSerializable("argMaskedUsernames", (Serializable) usernames);
        show(new MaskedResultFragment(), args);
    }

    @Override
    public void onUsernameSelected(AccountRecord selectedMask, int index) {
        Bundle args = new Bundle();
        args.putSerializable("argValidationData", request);
        args.putSerializable("argMaskedUsername", selectedMask);
        show(new SecurityQuestionFragment(), args);
    }

    /** The answer matched: the username goes back to the sign-in page. */
    @Override
    public void onAnswerSubmitted(String username) {
        // The result Intent carries the username to SignInActivity's launcher, and finish closes
        // the whole flow, back stack included.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_USERNAME, username));
        finish();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        // Steps turn the sticky Continue on and off through this listener method.
        setStickyButtonEnabled(enabled);
    }

    @Override
    public void onBackRequested() {
        // Going through the dispatcher makes this act like system Back: registered callbacks run
        // first, and otherwise the last step shown is popped.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
