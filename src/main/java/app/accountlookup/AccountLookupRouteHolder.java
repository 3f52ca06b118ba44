/*
 * Wraps an AccountLookupCallbackRouter so that each reply first notifies field 480 on a
 * ForgotPinViewModel and is then forwarded to the router. The order means the model is notified
 * before the router acts on the result.
 */
package app.accountlookup;

import java.util.LinkedHashMap;

import service.ResultCallback;
import service.ServiceResult;

public final class AccountLookupRouteHolder implements ResultCallback {
    public final Object handler; 
    public final Object model; // ForgotPinViewModel or LinkedHashMap

    public AccountLookupRouteHolder(ForgotPinViewModel forgotPinViewModel, AccountLookupCallbackRouter accountLookupCallbackRouter) {
        this.model = forgotPinViewModel;
        this.handler = accountLookupCallbackRouter;
    }

    /**
     * onResult casts both fields, so only instances built with the other constructor can receive
     * results.
     */
    public AccountLookupRouteHolder() {
        this.handler = new LinkedHashMap<>();
        this.model = new LinkedHashMap<>();
    }

    @Override
    public void onResult(ServiceResult serviceResult) {
        ((ForgotPinViewModel) this.model).notifyFieldChanged(480);
        ((AccountLookupCallbackRouter) this.handler).onResult(serviceResult);
    }

}
