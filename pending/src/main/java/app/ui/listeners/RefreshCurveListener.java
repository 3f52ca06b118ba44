/*
 * Pairs a curve evaluation on a q0.t_2 target with the outage map's swipe-to-refresh handler. The
 * handler reloads the report with true, then hands a ConfigRefreshTask to L9.a_2 and calls start.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ConfigRefreshTask;

import W9.n_2;

public final class RefreshCurveListener implements SwipeRefreshLayout.OnRefreshListener, q0.j_2 {
    public final Object target;

    public RefreshCurveListener(Object target) {
        this.target = target;
    }

    @Override
    public double b(double time) {
        q0.t_2 target = (q0.t_2) this.target;
        double exponent = target.a;
        double scale = target.b;
        double slope = target.d;
        double threshold = target.e;
        double offset = target.f;
        // Switches pieces at e*d rather than at e. With a=2, b=1, c=0, f=0, e=1, d=0.5 and g=0,
        // time 4 gives 2 and time 0.25 gives 0.5, which are the inputs of AccountResponseHandler's
        // matching example.
        return time >= threshold * slope ? (Math.pow(time - offset, 1 / exponent) - target.c) / scale : (time - target.g) / slope;
    }

    @Override
    public void onRefresh() {
        OutageMapFragment target = (OutageMapFragment) this.target;
        n_2.g("this$0", target);
        ((OutageReportViewModel) target.viewModel).load(true);
        ConfigRefreshTask configRefreshTask = new ConfigRefreshTask(false);
        new L9.a_2(configRefreshTask).start();
    }
}
