/*
 * Applies a profile response to the move form only if the form's two selections still match the
 * states captured when the request was made. A response whose selections no longer match is
 * ignored entirely, so an older request cannot overwrite the form.
 */
package app.billview;

import lang.Unit;

import v4.ProfileResponse;

import service.ResultCallback;
import service.ServiceResult;

import checks.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VerificationResponseListener implements ResultCallback {

	public final boolean expectSelectedA;

	public final MoveFormFragment owner;

	public final boolean expectSelectedB;

	public VerificationResponseListener(boolean expectSelectedA, MoveFormFragment owner, boolean expectSelectedB) {
		this.expectSelectedA = expectSelectedA;
		this.owner = owner;
		this.expectSelectedB = expectSelectedB;
	}

	@Override
	public final void onResult(@NotNull ServiceResult response) {
		Intrinsics.checkNotNull("this$0", owner);
		Intrinsics.checkNotNull("response", response);
		boolean firstSelected = owner.getFirstSelectionId() == 2131362534;

		if (expectSelectedA == firstSelected) {
			boolean secondSelected = owner.getSecondSelectionId() == 2131362319;

			if (expectSelectedB == secondSelected) {
				// The profile is stored even when the response value is null.
				owner.profile = (ProfileResponse) response.value;
				owner.loading.setValue(MoveFormFragment.properties[0], false);
				ProfileResponse profile = owner.profile;
				Unit result;
				// A profile with details resets the selected index to 0; otherwise noProfileData
				// is set and notified.
				if (profile != null && profile.details != null) {
					owner.selectedIndex.setValue(MoveFormFragment.properties[7], 0);
					result = Unit.INSTANCE;
				} else {
					result = null;
				}

				if (result == null) {
					owner.noProfileData = true;
					owner.notifyPropertyChanged(487);
				}

				// These two properties are notified on every matching response, with or without
				// profile data.
				owner.notifyPropertyChanged(741);
				owner.notifyPropertyChanged(739);
			}
		}

	}

}
