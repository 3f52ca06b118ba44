/*
 * Runs a form that submits a release-of-information request for the current account. onCreate
 * inflates the data-bound form into the shared container, wires its click handlers, starts loading
 * account details when a session exists, and registers a property callback that keeps the sticky
 * button's enabled state in line with the model's validity. onDestroy removes that callback again.
 * Pressing the sticky button shows a loading dialog and sends the releaseTo text with the
 * session's account number. On success the activity returns RESULT_OK and closes; on failure it
 * stays open and shows an error dialog.
 */
package com.draratix.mobile.ui.more.release_of_info;

import tracking.ScreenTracker;

import app.ui.ActivityHolder;

import app.ui.actions.ReleaseInfoClickHandler;
import app.ui.actions.DateSelectionClickHandler;
import app.ui.actions.PaymentSubmitClickHandler;

import app.background.AnalyticsTracker;

import app.config.AccountLookupScreen;
import app.config.ErrorMessages;

import app.devsettings.ErrorDialog;

import model.ScreenModel;

import service.Formatter;
import service.ResultCallback;
import service.ServiceResult;
import service.SumService;

import dialogs.DetailsPresenter;

import releaseinfo.ReleaseOfInfoModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import callback.SessionCallback;

import databinding.ReleaseOfInformationBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.mobile.DraratixMobileApplication;

public class ReleaseOfInformationActivity
        extends
        ActivityHolder {
    public static final int DEFAULT_CODE = 0;
    /**
     * Kept in a field so the very same instance can be removed from the model in onDestroy.
     */
    public Observable.OnPropertyChangedCallback callback;
    public DetailsPresenter loadingDialog;

    @Override
    public final ScreenModel createModel() {
        SumService m = DraratixMobileApplication.serviceLocator().getSumService();
        Formatter f = DraratixMobileApplication.serviceLocator().getFormatter();
        ReleaseOfInfoModel releaseModel = new ReleaseOfInfoModel();
        // releaseTo starts as an empty string, so the bound field and the submitted value are
        // never null at first.
        releaseModel.releaseTo = "";
        releaseModel.service = m;
        releaseModel.formatter = f;
        return releaseModel;
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        if (this.getIntent().getBooleanExtra("isStormMode", false)) {
            this.setTheme(2132082715);
        }

        super.onCreate(savedInstance);
        this.setContentView(2131558444);
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup root = (ViewGroup) this.findViewById(2131362206);
        // Inflated with attachToRoot true, so the form view is added directly into the container.
        ReleaseOfInformationBinding binding = (ReleaseOfInformationBinding) DataBindingUtil.inflate(inflater, 2131558465, root, true, null);
        binding.setModel((ReleaseOfInfoModel)this.model);
        binding.whoToReleaseGroup.setOnClickListener(new ReleaseInfoClickHandler(2, this));
        binding.workStart.setOnClickListener(new DateSelectionClickHandler(3,
                this));
        binding.checkBox5.setOnClickListener(new PaymentSubmitClickHandler(2, this));
        this.setupToolbar();
        this.setupStickyButton(ButtonStyle.PRIMARY, this.getString(2132018251), null);
        // The button state is set once from the initial model here; after this only the property
        // callback below changes it.
        this.setStickyButtonEnabled(((ReleaseOfInfoModel)this.model).isValid());
        this.loadingDialog = new DetailsPresenter(this);
        ReleaseOfInfoModel releaseModel = (ReleaseOfInfoModel)this.model;
        SumService service = releaseModel.service;
        // Load the details of the current account, if there is one
        if (service.getSession() != null) {
            // The model is flagged as loading and bound views are notified for three fields before
            // the fetch starts, so the loading state shows at once; SessionCallback gets the model
            // to update when page 0 returns.
            releaseModel.loading = true;
            releaseModel.notifyChange(489);
            releaseModel.notifyChange(306);
            releaseModel.notifyChange(806);
            service.fetchPage(service.getSession(), 0, new SessionCallback(releaseModel));
        } else {
            // With no session there is nothing to fetch, so the model is marked as not available.
            releaseModel.available = false;
        }
        this.callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int fieldId) {
                // Only field id 922 triggers a validity check; changes to any other field leave
                // the button as it is.
                switch (fieldId) {
                    case 922:
                        ReleaseOfInformationActivity.this.setStickyButtonEnabled(((ReleaseOfInfoModel) ReleaseOfInformationActivity.this.model).isValid());
                }
            }
        };
        ((ReleaseOfInfoModel)this.model).addCallback(this.callback);
        this.setTitle(this.getString(2132019232));
    }

    @Override
    public final void onDestroy() {
        ((ReleaseOfInfoModel)this.model).removeCallback(this.callback);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen view is tracked on each resume, not just on first creation.
        ScreenTracker.trackScreen(this, AccountLookupScreen.ReleaseOfInfoView);
    }

    @Override
    public void onStickyCTAClick(View v) {
        AnalyticsTracker.track("ReleaseInfoSubmit");
        // The dialog is shown before the request and dismissed first in the result handler, on
        // success and on failure alike.
        this.loadingDialog.show();
        ReleaseOfInfoModel releaseModel = (ReleaseOfInfoModel)this.model;
        ResultCallback<Boolean> resultCallback = new
                ResultCallback<Boolean>() {

            @Override
            public final void onResult(ServiceResult<Boolean> callback) {
                ReleaseOfInformationActivity.this.loadingDialog.dismiss();
                if (callback.isSuccess()) {
                    // -1 is RESULT_OK, telling the caller the submission succeeded; the empty
                    // intent carries no data.
                    ReleaseOfInformationActivity.this.setResult(-1, new Intent());
                    ReleaseOfInformationActivity.this.finish();
                } else {
                    // The error text comes from the result's error; the activity stays open so the
                    // user can submit again.
                    ErrorDialog.newInstance("Error", ErrorMessages.getMessage(ReleaseOfInformationActivity.this, callback.error)).show(ReleaseOfInformationActivity.this.getSupportFragmentManager(), "error_dialog");
                }

            }
        };
        SumService service = releaseModel.service;
        service.sendMessage(service.getSession().accountNumber, releaseModel.releaseTo, resultCallback);
    }
}
