/*
 * Handles two kinds of click, picked by the mode passed in. Mode 0 treats the host as a bill view
 * fragment and opens the current bill's PDF, after checking brand restrictions, PDF viewer
 * availability, a bill link and storage permission. Any other mode treats the host as the move ID
 * verification fragment and shows a pick list of employment statuses. A host of the wrong type for
 * the mode fails its cast.
 */
package app.billview;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.AnalyticsEvents;
import app.devsettings.ErrorDialog;
import app.devsettings.SelectionDialog;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.ui.BaseFragment2;

import checks.Intrinsics;

import compat.Permissions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.draratix.mobile.ui.more.moving.move_service.MoveIdVerificationFragment;

import java.util.ArrayList;

import v4.Account;
import v4.MoveAccount;

public final class EmploymentStatusClickListener implements View.OnClickListener {

	public final int mode;

	public final BaseFragment2 host;

	public EmploymentStatusClickListener(BaseFragment2 host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
        switch (mode) {
			case 0:
				BillViewFragment holder = (BillViewFragment) host;
				holder.getClass();
				AnalyticsTracker.trackEvent("BillViewCurrentOfferComplete");
				Analytics.track(AnalyticsEvents.category, AnalyticsEvents.AnalyticsEvent.view_pdf);
				final Account account = ((BillingViewModel) holder.viewModel).account.getValue();
				// Only the COMED brand checks the move account, and only a restricted account with
				// the PDF blocked is stopped with an error dialog.
				if (BrandConfig.brand == BillerInfo.COMED && account != null) {
					MoveAccount moveAccount = account.moveAccount;
					if (moveAccount != null && moveAccount.restricted && moveAccount.pdfBlocked) {
						ErrorDialog.create("", holder.p(2132019489)).n0(holder.i(), "cant_view_pdf");
						return;
					}
				}
				final PackageManager pm = holder.h().getPackageManager();
				final Intent pdfIntent = new Intent("android.intent.action.VIEW");
				pdfIntent.setType("application/pdf");
				// With no activity able to view PDFs, a cancelable dialog is shown and nothing is
				// downloaded.
				if (pm.queryIntentActivities(pdfIntent, 65536).size() == 0) {
					Bundle bundle = new Bundle();
					bundle.putInt("id", 836);
					bundle.putString("title", holder.p(2132018821));
					bundle.putString("message", holder.p(2132018820));
					bundle.putString("okButton", holder.p(2132018819));
					bundle.putBoolean("isCancelable", true);
					ErrorDialog.fromArguments(bundle).n0(holder.i(), "no_pdf_viewer_dialog");
				} else if (((BillingViewModel) holder.viewModel).getCurrentBill().pdfLink != null) {
					String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
					// The storage permission only has to be checked below API 32.
					boolean granted = Build.VERSION.SDK_INT >= 32 || Permissions.check(holder.h(), permission) == 0;
					if (granted) {
						holder.downloadBillPdf();
					} else {
						String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
						// A detached fragment (w is null) throws here instead of asking for the
						// permission.
						if (holder.w == null) {
							String message = "Fragment " + holder + " not attached to Activity";
							throw new IllegalStateException(message);
						}
						FragmentManager fragmentManager = holder.m();
						// When E is set, an entry with the fragment's f value and code 1 is added
						// to F before E.a receives the permission array.
						if (fragmentManager.E != null) {
							String who = holder.f;
							FragmentManager.LaunchedFragmentInfo postRequest = new FragmentManager.LaunchedFragmentInfo(who, 1);
							fragmentManager.F.addLast(postRequest);
							fragmentManager.E.a(permissions);
						} else {
							fragmentManager.w.getClass();
						}
					}
				} else {
					// With no PDF link on the current bill, the dialog title string doubles as its
					// tag.
					ErrorDialog.create(holder.p(2132018818), holder.p(2132018817)).n0(holder.i(), holder.p(2132018818));
				}
				break;
			default:
				final MoveIdVerificationFragment fragment = (MoveIdVerificationFragment) host;
				Intrinsics.checkNotNull("this$0", fragment);
				ArrayList items = new ArrayList<>(MoveIdVerificationFragment.EmploymentStatus.values().length);
				MoveIdVerificationFragment.EmploymentStatus[] array = MoveIdVerificationFragment.EmploymentStatus.values();
				int count = array.length;
				// One item per status, in declaration order, each with its label, its code and -1.
				for (int i = 0; i < count; i++) {
					MoveIdVerificationFragment.EmploymentStatus it = array[i];
					items.add(new SelectionDialog.SelectionItem(it.label, it.code, -1));
				}
				ArrayList list = new ArrayList<>(items);
				Bundle bundle = new Bundle();
				bundle.putString("KEY_TITLE", "Select Employment Status");
				bundle.putParcelableArrayList("KEY_LIST", list);
				SelectionDialog dialog = new SelectionDialog();
				dialog.a0(bundle);
				// The fragment receives the user's pick.
				dialog.listener = fragment;
				dialog.n0(fragment.m(), "Select Employment Status");
				break;
		}
	}

}
