/*
 * Service-result callback with two paths chosen by kind. Kind 0 raises one change notification on
 * a RegistrationFormState and forwards the result to a RegistrationResultCallback. Any other kind
 * finishes loading an embedded widget page. It clears the loading flag and, on success, builds
 * request headers from the access token in the response, the widget id, the biller code, the
 * service state and any commercial-account details. It then loads a biller-specific page in the
 * fragment's web view with those headers. On failure it sets the error flag.
 */
package app.registration;

import android.util.Log;
import android.webkit.WebView;

import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.opower.OpowerFragment;
import app.opower.OpowerViewModel;
import app.ui.ObservableModel;
import app.widgets.OpowerWidget;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import service.ResultCallback;
import service.ServiceResult;
import service.SessionStore;
import service.SumService;
import v4.Account;
import v4.AddressInfo;
import v4.MoveRecord;

import java.util.ArrayList;
import java.util.Map;

public final class ResponseDispatcher implements ResultCallback {
    public final int kind;
    public final ObservableModel state;
    public final Object owner;

    public ResponseDispatcher(ObservableModel observableModel, Object obj, int kind) {
        this.kind = kind;
        this.state = observableModel;
        this.owner = obj;
    }

    @Override
    public final void onResult(ServiceResult response) {
        Object owner = this.owner;
        ObservableModel state = this.state;
        switch (kind) {
            case 0:
                ((RegistrationFormState) state).notifyFieldChanged(480);
                ((RegistrationResultCallback) owner).onResult(response);
                break;
            default: {
                OpowerViewModel vm = (OpowerViewModel) state;
                OpowerFragment fragment = (OpowerFragment) owner;
                // Each delegate call is keyed by position in this array: 0 goes with loading, 1
                // with error and 2 with widget.
                KProperty<?>[] properties = OpowerViewModel.delegatedProperties;
                // Cleared before the success check, so loading ends false either way.
                vm.loading.setValue(properties[0], Boolean.FALSE);
                if (response.isSuccess()) {
                    vm.error.setValue(properties[1], Boolean.FALSE);
                    Pair pair = new Pair<>("accessToken", response.value);
                    String str = ((OpowerWidget) vm.widget.getValue(properties[2], vm)).id;
                    Pair pair2 = new Pair<>("opowerWidgetId", str);
                    SumService store = vm.sessionStore;
                    Account current = store.getSession();
                    // The biller comes from the session's account if there is one, otherwise from
                    // BrandConfig.current.
                    BillerInfo accountBiller = current != null ? current.billerInfo : null;
                    if (accountBiller == null) {
                        accountBiller = BrandConfig.current;
                    }
                    Pair pair3 = new Pair<>("opco", accountBiller.code);
                    Account session = store.getSession();
                    ArrayList records;
                    MoveRecord moveRecord;
                    MoveRecord.MoveDetails moveDetails;
                    AddressInfo moveAddress;
                    // Takes the state of the first premise's move address. A null at any link in
                    // the chain gives null, and then a fixed default code is used.
                    String str2 = (session == null || session.details == null || session.details.premises == null || (moveRecord = (MoveRecord) CollectionsKt.firstOrNull(session.details.premises)) == null || (moveDetails = moveRecord.details) == null || (moveAddress = moveDetails.address) == null || moveAddress.state == null) ? null : moveAddress.state.name();
                    if (str2 == null) {
                        str2 = "MD";
                    }
                    // Token, widget id, biller code and state are always sent. The map is mutable
                    // so the steps below can add to it.
                    Map map = MapsKt.mutableMapOf(pair, pair2, pair3, new Pair<>("state", str2));
                    // Commercial accounts add the account number, empty when there is no session,
                    // and isCommercial as the string "true".
                    if (vm.isCommercial()) {
                        Account session2 = store.getSession();
                        String str3 = session2 != null ? session2.accountNumber : null;
                        String str4 = str3 == null ? "" : str3;
                        map.putAll(MapsKt.mapOf(new Pair<>("accountNumber", str4), new Pair<>("isCommercial", String.valueOf(vm.isCommercial()))));
                    }
                    // Only the header names are logged; the values carry the access token
                    Log.d("headers", map.keySet().toString());
                    // When the map does not already contain isCommercial, it is added only for the
                    // DPL and PEPCO billers. Other non-commercial billers send no such header.
                    if (!StringsKt.contains(map.toString(), "isCommercial", false)) {
                        BillerInfo billerInfo2 = BrandConfig.current;
                        if (billerInfo2 == BillerInfo.DPL || billerInfo2 == BillerInfo.PEPCO) {
                            map.putAll(MapsKt.mapOf(new Pair<>("isCommercial", String.valueOf(vm.isCommercial()))));
                        }
                    }
                    WebView webView = fragment.webView;
                    // The host is "secure." plus the biller's domain plus ".com", with the same
                    // session-then-brand fallback as above. loadUrl sends the map as extra HTTP
                    // request headers.
                    StringBuilder sb = new StringBuilder("https://");
                    Account session3 = store.getSession();
                    BillerInfo accountBiller2 = session3 != null ? session3.billerInfo : null;
                    if (accountBiller2 == null) {
                        accountBiller2 = BrandConfig.current;
                    }
                    webView.loadUrl(sb.append("secure." + accountBiller2.domain + ".com").append("/pages/mobileopower.aspx").toString(), map);
                } else {
                    // No page is loaded on failure.
                    vm.error.setValue(properties[1], Boolean.TRUE);
                }
                break;
            }
        }
    }
}
