/*
 * Serves two roles through one untyped target. As OutageFragment's swipe-refresh listener it
 * clears the submitted-report flag and reloads the storm summary, status and remote config. As a
 * result callback it casts the target to LoadingViewModel and turns its loading flag off.
 * Construct it with the target matching the role used.
 */
package app.outage.storm;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.RemoteConfig;
import app.state.LoadingViewModel;

import service.ResultCallback;
import service.ServiceResult;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback {
    public final Object target;

    public RefreshListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        OutageFragment outageFragment = (OutageFragment) this.target;
        StormViewModel stormViewModel = (StormViewModel) outageFragment.viewModel;
        stormViewModel.reportSubmitted = false;
        stormViewModel.q(465);
        StormViewModel stormViewModel2 = (StormViewModel) outageFragment.viewModel;
        stormViewModel2.getClass();
        stormViewModel2.dataService.fetchStormSummary(new MaskingCollector(stormViewModel2));
        ((StormViewModel) outageFragment.viewModel).loadStatus(true);
        RemoteConfig.INSTANCE.refreshConfig();
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        LoadingViewModel loadingViewModel = (LoadingViewModel) this.target;
        W9.n_2.g("it", serviceResult);
        da.l_2<Object> property = LoadingViewModel.properties[0];
        Boolean bool = Boolean.FALSE;
        // loading is cleared for any result, success or failure; the result's value and error are
        // not read.
        loadingViewModel.loading.d(property, bool);
    }
}
