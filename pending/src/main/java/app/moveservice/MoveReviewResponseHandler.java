/*
 * Handles a service result whose value is a LandingUiState. When the value is present, its enabled
 * flag and the state itself are copied into the presenter's MoveServiceViewModel. On every call
 * the raw value is then forwarded to the ReviewStore, so a null value skips the view model update
 * but is still passed on.
 */
package app.moveservice;

import com.draratix.mobile.model.LandingUiState;
import com.draratix.mobile.model.database.ReviewStore;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;

import service.ResultCallback;
import service.ServiceResult;

public final class MoveReviewResponseHandler implements ResultCallback {
    public final ReviewStore $database;
    public final StopDatePresenter $presenter;

    public MoveReviewResponseHandler(ReviewStore $database, StopDatePresenter $presenter) {
        this.$database = $database;
        this.$presenter = $presenter;
    }

    @Override
    public final void onResult(ServiceResult response) {
        Object obj = response.value;
        LandingUiState landingUiState = (LandingUiState) obj;
        if (landingUiState != null) {
            boolean status = landingUiState.isEnabled;
            MoveServiceViewModel viewModel = this.$presenter.viewModel;
            viewModel.isLandingEnabled = status;
            viewModel.landingState = landingUiState;
        }
        // Forwards a new ServiceResult built from the value and null, rather than forwarding the
        // incoming response object itself.
        this.$database.onResult(new ServiceResult<>(obj, null));
    }
}
