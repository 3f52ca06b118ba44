package app.opower;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.service.entity.TokenEntity;

import app.registration.ResponseDispatcher;
import app.widgets.OpowerWidget;
import service.ServiceResult;
import v4.Account;

/**
 * A usage widget page: a web view that, once a widget access token is issued for the selected
 * account, loads the usage page with the token and the account's headers (ResponseDispatcher
 * kind 1). The widget id comes in the "widgetId" argument.
 */
public class OpowerFragment extends Fragment {
    public WebView webView;
    public OpowerViewModel viewModel;

    public static OpowerFragment newInstance(String widgetId) {
        OpowerFragment fragment = new OpowerFragment();
        Bundle args = new Bundle();
        args.putString("widgetId", widgetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String widgetId = getArguments() != null ? getArguments().getString("widgetId") : null;
        viewModel = new OpowerViewModel(new OpowerWidget(widgetId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResponseDispatcher dispatcher = new ResponseDispatcher(viewModel, this, 1);
        Account account = viewModel.sessionStore.getSession();
        String accountNumber = account != null ? account.accountNumber : "";
        DraratixMobileApplication.serviceLocator().getAccountService().changePassword(accountNumber, result -> {
            TokenEntity token = result.value;
            // The page takes the access token itself.
            dispatcher.onResult(new ServiceResult<>(token != null ? token.accessToken : null, result.error));
        });
    }
}
