package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.registration.RegistrationResultCallback;
import app.ui.BaseFragment2;

/**
 * A screen that the user can pull to refresh: a pull reloads its RefreshViewModel (forced),
 * through RegistrationResultCallback's refresh listener.
 */
public abstract class RefreshFragment<VM extends RefreshViewModel> extends BaseFragment2<VM> {

    /** Makes a pull on the layout refresh this screen's model. */
    public final void attachRefresh(SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(new RegistrationResultCallback(this));
    }
}
