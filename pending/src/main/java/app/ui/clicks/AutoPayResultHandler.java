/*
 * Handles results for auto-pay enrollment, a preference load, setting a default account and the
 * return from account registration. onResult chooses by kind, while a always treats target as the
 * registration screen. Kind 0 records analytics on success and either posts an enrollment notice
 * or finishes at once; on failure it shows an error. Kind 2 only clears a loading flag, and every
 * other kind reports the default account outcome. a reads a token from the returned redirect and
 * shows a message based on the profile status before finishing.
 */
package app.ui.clicks;

import app.background.AnalyticsTracker;
import app.background.Analytics;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.service.entity.ProfileStatusEntity;
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.more.default_account.DefaultAccountActivity;
import com.draratix.mobile.ui.unauthenticated.registration.RegisterAccountActivity;

import app.config.UiUtilsKt;
import app.config.ErrorMessages;
import app.config.AutoPayAnalytics;
import app.config.DefaultAccountAnalytics;
import app.config.RegisterAnalytics;

import app.devsettings.ErrorDialog;

import app.registration.DelayedAction;

import model.NoticeItem;

import prefs.PreferenceHolder;

import service.ResultCallback;
import service.ServiceResult;

import nb.q_2;

import java.util.ArrayList;

public final class AutoPayResultHandler implements ResultCallback, i.b_2 {

    public final int kind;

    public final Object target;

    public AutoPayResultHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onResult(ServiceResult serviceResult) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                int i10 = AutoPayActivity.INIT_MARKER;
                AutoPayActivity autoPayActivity = (AutoPayActivity) obj;
                autoPayActivity.getClass();
                boolean success = serviceResult.isSuccess();
                AutoPayAnalytics autoPayAnalytics = AutoPayAnalytics.INSTANCE;
                if (success) {
                    AnalyticsTracker.trackScreen("AutoPayEnrollComplete");
                    Analytics.logEvent(autoPayAnalytics, AutoPayAnalytics.Action.enroll_complete);
                    if (((AutoPayViewModel) autoPayActivity.viewModel).manualEntry) {
                        AnalyticsTracker.trackScreen("AutoPayModifySettingCompleteNew");
                    }
                    // When notices are enabled, the loading dialog stays up and the screen is not
                    // finished here; that is left to the ResultCallbackAdapter passed as the
                    // callback.
                    if (UiUtilsKt.isNoticeEnabled()) {
                        Object[] formatArgs = new Object[1];
                        AutoPayViewModel autoPayViewModel = (AutoPayViewModel) autoPayActivity.viewModel;
                        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(0, autoPayActivity);
                        autoPayViewModel.getClass();
                        ArrayList arrayList = new ArrayList();
                        NoticeItem noticeItem = new NoticeItem();
                        // The contact's name is the only format argument, and the single notice
                        // built from it is marked flagged.
                        formatArgs[0] = autoPayViewModel.account.info.getContact().name;
                        noticeItem.message = autoPayViewModel.strings.formatInt(2132017443, formatArgs);
                        noticeItem.flagged = true;
                        arrayList.add(noticeItem);
                        String accountNumber = autoPayViewModel.account.accountNumber;
                        ResultCallback callback = resultCallbackAdapter::onResult;
                        autoPayViewModel.features.postNotices(accountNumber, arrayList, callback);
                    } else {
                        autoPayActivity.loadingDialog.dismiss();
                        autoPayActivity.finishWithStatus("enrolled");
                    }
                } else {
                    // Failure dismisses the dialog first, then shows the error and logs
                    // network_submit_error.
                    autoPayActivity.loadingDialog.dismiss();
                    ErrorDialog.newInstance("Error", ErrorMessages.getMessage(autoPayActivity, serviceResult.error)).n0(autoPayActivity.getSupportFragmentManager(), "error_dialog");
                    Analytics.logEvent(autoPayAnalytics, AutoPayAnalytics.Action.network_submit_error);
                }
                break;
            // Kind 1 has no case of its own and falls to default, so it must be paired with a
            // DefaultAccountActivity target.
            case 2:
                PreferenceHolder preferenceHolder = (PreferenceHolder) obj;
                W9.n_2.g("this$0", preferenceHolder);
                W9.n_2.g("it", serviceResult);
                // loading is cleared whether the result succeeded or failed; nothing else in the
                // result is read.
                preferenceHolder.loading.d(PreferenceHolder.delegatedProperties[0], Boolean.FALSE);
                break;
            default:
                int i11 = DefaultAccountActivity.INIT_MARKER;
                DefaultAccountActivity defaultAccountActivity = (DefaultAccountActivity) obj;
                W9.n_2.g("this$0", defaultAccountActivity);
                W9.n_2.g("response", serviceResult);
                Dialog dialog = defaultAccountActivity.fullScreenLoader;
                // A null loader goes through W9.n_2.m and then throw null, which raises a
                // NullPointerException, so the code below never runs without a loader.
                if (dialog == null) {
                    W9.n_2.m("fullScreenLoader");
                    throw null;
                }
                dialog.hide();
                ServiceError serviceError = serviceResult.error;
                // The branch is picked by whether error is set, not by isSuccess, so a result with
                // no error counts as success.
                if (serviceError != null) {
                    ErrorDialog.newInstance(defaultAccountActivity.getString(2132018193), ErrorMessages.getMessage(defaultAccountActivity, serviceError)).n0(defaultAccountActivity.getSupportFragmentManager(), "error_dialog");
                } else {
                    // Duration 1 is Toast.LENGTH_LONG; after the toast the success event is logged
                    // and the screen finishes, while the error branch leaves it open.
                    Toast.makeText(defaultAccountActivity.getApplicationContext(), 2132018126, 1).show();
                    Analytics.logEvent(DefaultAccountAnalytics.INSTANCE, DefaultAccountAnalytics.Action.set_default_account_complete);
                    defaultAccountActivity.finish();
                }
                break;
        }
    }

    /**
     * The token lookup, message, analytics and setResult run only when the result's a field is -1,
     * while finish runs for every result.
     */
    @Override
    public void a(Object obj) {
        i.a_2 activityResult = (i.a_2) obj;
        int initMarker = RegisterAccountActivity.INIT_MARKER;
        RegisterAccountActivity registerAccountActivity = (RegisterAccountActivity) this.target;
        W9.n_2.g("this$0", registerAccountActivity);
        W9.n_2.g("result", activityResult);
        if (activityResult.a == -1) {
            String token = null;
            Intent intent = activityResult.b;
            Uri data = intent != null ? intent.getData() : null;
            String fragment;
            String idToken;
            // Prefer the id_token from the redirect fragment, else fall back to token
            if (data != null && (fragment = data.getFragment()) != null
                    && (idToken = (String) q_2.P(fragment, new String[]{"id_token="}).get(1)) != null) {
                token = idToken;
            } else if (data != null) {
                String fallbackFragment = data.getFragment();
                if (fallbackFragment != null) {
                    token = (String) q_2.P(fallbackFragment, new String[]{"token="}).get(1);
                }
            }
            // A null token is passed to fromToken as is; if no entity comes back, no message is
            // shown, but analytics and setResult still run.
            ProfileStatusEntity entity = ProfileStatusEntity.Companion.fromToken(token);
            if (entity != null) {
                if (W9.n_2.b(entity.status, "Bypass")) {
                    registerAccountActivity.showMessage(registerAccountActivity.getString(2132018182));
                    // DelayedAction with argument 0 runs on the main looper 35000 ms, that is 35
                    // seconds, later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(registerAccountActivity, 0), 35000L);
                } else {
                    registerAccountActivity.showMessage(registerAccountActivity.getString(2132019223));
                }
            }
            Analytics.logEvent(RegisterAnalytics.INSTANCE, RegisterAnalytics.Action.complete);
            AnalyticsTracker.trackScreen("RegisterComplete");
            // Result code 573 carries the received intent back to the caller.
            registerAccountActivity.setResult(573, intent);
        }
        // Results whose a is not -1 reach only this line, closing the screen without setting a
        // result.
        registerAccountActivity.finish();
    }
}
