/*
 * Keeps two untyped fields, owner and subject, and each constructor fills them with different
 * things: app dependencies and a scope, a budget presenter and its callback, or parallel color and
 * stop arrays. Which methods can run depends on the constructor used. onResult casts subject to
 * BudgetPresenter and owner to BudgetCallback. canCollectAnalysisData casts owner to the app
 * dependencies. Calling either on an instance built another way throws ClassCastException.
 * formatMessage builds the log lines that canCollectAnalysisData writes through the dependencies'
 * data component.
 */
package app.feature.replay;

import Da.z_2;

import analysis.AnalysisConfig;

import app.di.AppDependencies;

import billing.BudgetCallback;
import billing.BudgetPresenter;

import com.draratix.mobile.ui.billing.budgetbill.OldBudgetBillingActivity;

import consent.ConsentStore;

import core.AnalysisSettings;

import runtime.DebugLogger;
import runtime.LoggerRegistry;

import service.ResultCallback;
import service.ServiceResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FormAnalyticsTracker implements ResultCallback {
    public final Object owner;
    public final Object subject;

    public FormAnalyticsTracker(ub.f_2 scope, AppDependencies.DefaultAppDependencies dependencies) {
        LoggerRegistry registry = LoggerRegistry.INSTANCE;
        ArrayList consents = ConsentStore.consents;
        this.owner = dependencies;
        this.subject = scope;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new ArrayList<>();
    }

    // Bit 2 of the mask means no parameters were passed.
    public static String formatMessage(FormAnalyticsTracker tracker, String method, LinkedHashMap params, int mask) {
        // Callers here pass null with mask 6, and 6 & 2 is 2, so the null map is swapped for an
        // empty one before it is read.
        if ((mask & 2) != 0) {
            params = new LinkedHashMap<>();
        }
        String message = "📋 FeatureFormAnalytics::" + method + " method called";
        // An empty map leaves only the header, such as "📋 FeatureFormAnalytics::x method called".
        // Otherwise each entry appends "key: value | ", which leaves a trailing separator, and a
        // non-String key throws on the cast.
        if (!params.isEmpty()) {
            message = message + " ->  ";
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                message = message + (String) entry.getKey() + ": " + entry.getValue() + " | ";
            }
        }
        return message;
    }

    @Override
    public void onResult(ServiceResult serviceResult) {
        ((BudgetPresenter) this.subject).setLoading(false);
        // Both branches dismiss the dialog and refresh the activity, so the outcome only ends the
        // loading state.
        boolean isSuccess = serviceResult.isSuccess();
        // The callback held in owner must expose an OldBudgetBillingActivity as its view, so this
        // instance must come from the presenter/callback constructor.
        OldBudgetBillingActivity activity = (OldBudgetBillingActivity) ((BudgetCallback) this.owner).view;
        if (isSuccess) {
            activity.progressDialog.dismiss();
            activity.refresh();
        } else {
            activity.progressDialog.dismiss();
            activity.refresh();
        }
    }

    public boolean canCollectAnalysisData() {
        ArrayList consents = ConsentStore.consents;
        // Collection needs two checks in order: first the consent result, then the collectable
        // flag from the shared analysis settings. Each value is logged before it is acted on.
        boolean a = z_2.c(ConsentStore.consents);
        AppDependencies.DefaultAppDependencies defaultAppDependencies = (AppDependencies.DefaultAppDependencies) this.owner;
        defaultAppDependencies.getDataComponent().log(formatMessage(this, "canCollectAnalysisData acceptFormTracking: " + a, null, 6));
        if (a) {
            AnalysisSettings settings = AnalysisConfig.settings;
            DebugLogger dataComponent = defaultAppDependencies.getDataComponent();
            boolean collectable = settings.collectable;
            dataComponent.log(formatMessage(this, "isAnalysisDataCollectable: " + collectable, null, 6));
            // A false value from either check falls through to false.
            if (collectable) {
                return true;
            }
        }
        return false;
    }

    public FormAnalyticsTracker(BudgetPresenter presenter, BudgetCallback callback) {
        this.subject = presenter;
        this.owner = callback;
    }

    /**
     * The lists are read in pairs by index, so stops needs at least as many elements as colors,
     * and a null element in either throws when it is unboxed.
     */
    public FormAnalyticsTracker(ArrayList colors, ArrayList stops) {
        int size = colors.size();
        owner = new int[size];
        subject = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) owner)[i] = (Integer) colors.get(i);
            ((float[]) subject)[i] = (Float) stops.get(i);
        }
    }

    /**
     * With two colors, the stops sit at the ends, 0 and 1.
     */
    public FormAnalyticsTracker(int startColor, int endColor) {
        owner = new int[]{startColor, endColor};
        subject = new float[]{0.0F, 1.0F};
    }

    /**
     * The center color takes the 0.5 stop between the two ends.
     */
    public FormAnalyticsTracker(int startColor, int centerColor, int endColor) {
        owner = new int[]{startColor, centerColor, endColor};
        subject = new float[]{0.0F, 0.5F, 1.0F};
    }
}
