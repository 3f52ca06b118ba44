/*
 * Acts for three callbacks, each casting the same target to a different type. A date pick goes to
 * a move review fragment, a pull-to-refresh to a bill view fragment and a service result to a
 * service details view model. An instance therefore serves only the callback matching its target;
 * the others fail their cast.
 */
package app.billview;

import checks.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratix.mobile.ui.more.moving.move_service.MoveReviewFragment;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;

import details.ServiceDetailsViewModel;

import java.time.LocalDate;

import picker.DatePickerDialog;

import service.ResultCallback;
import service.ServiceResult;

import v4.ServiceDetails;

public final class MoveReviewListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, DatePickerDialog.OnDateSetListener {
	public final Object target;

	public MoveReviewListener(Object target) {
		this.target = target;
	}

	@Override
	public void onDateSet(final int y, int m, final int d) {
		MoveReviewFragment host = (MoveReviewFragment) target;
		Intrinsics.checkNotNull("this$0", host);
		StopDatePresenter view = (StopDatePresenter) host.viewModel;
		// The date is dropped when the fragment has no view model.
		if (view != null) {
			// The month arrives zero-based, so m = 0, d = 15 gives January 15; an impossible date
			// makes LocalDate.of throw.
			LocalDate date = LocalDate.of(y, m + 1, d);
			view.selectedStopDate.setValue(StopDatePresenter.properties[1], date);
		}
	}

	@Override
	public void onRefresh() {
		BillingViewModel holder = (BillingViewModel) ((BillViewFragment) target).viewModel;
		holder.refresh(true);
	}

	@Override
	public void onResult(ServiceResult response) {
		final ServiceDetailsViewModel holder = (ServiceDetailsViewModel) target;
		holder.getClass();
		// On success each copied field is followed by its own change notification.
		if (response.isSuccess()) {
			holder.loaded = true;
			Object value = response.value;
			holder.details = (ServiceDetails) value;
			holder.title = ((ServiceDetails) value).title;
			holder.notifyPropertyChanged(265);
			holder.updateState();

			holder.name = holder.details.name;
			holder.notifyPropertyChanged(397);

			holder.updateState();

			holder.startDate = holder.details.startDate;
			holder.notifyPropertyChanged(552);

			holder.updateState();

			holder.endDate = holder.details.endDate;
			holder.notifyPropertyChanged(555);

			holder.updateState();

			holder.status = holder.details.status;
			holder.notifyPropertyChanged(899);
		} else {
			// A failure leaves earlier details, title and dates in place.
			holder.loaded = false;
		}

		// Loading ends and the same three properties are notified whether or not the call
		// succeeded.
		holder.loading = false;
		holder.notifyPropertyChanged(480);
		holder.notifyPropertyChanged(319);
		holder.notifyPropertyChanged(232);
	}
}
