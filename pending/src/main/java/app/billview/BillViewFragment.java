/*
 * Runs the bill screen: it binds a BillingViewModel and a LandingEvent to the inflated layout,
 * attaches a click listener object to each button, and reacts to view-model property changes by
 * stopping the refresh spinner, playing the chart or starting another load. Bill loads go through
 * loadBillIfIdle, whose CallbackAdapter result checks maintenance state before the view model is
 * told to update. A PDF is requested from the view model's PDF service with a
 * DownloadResultCallback, and completed DownloadManager downloads arrive on a receiver that lives
 * from onResume to onPause; both paths end in openPdf or an error dialog. Screens started for a
 * result report back through onActivityResult, keyed by request code.
 */
package app.billview;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.billing.overview.BillingClickHandler;
import app.billing.overview.DashboardClickHandler;
import app.bills.BillHelper;
import app.config.AccountLookupScreen;
import app.config.AnalyticsEvents;
import app.config.UiUtilsKt;
import app.config.WebsiteUrlsKt;
import app.databinding.BillViewBinding;
import app.devsettings.ErrorDialog;
import app.devsettings.MessageDialogFragment;
import app.environment.BillerInfo;
import app.formatting.AccountNumberFormatter;
import app.injection2.BrandConfig;
import app.loading.DetailsPresenter;
import app.modal.ModalResultCallback;
import app.model.Account;
import app.model.MoveAccount;
import app.presenter.ScreenModel;
import app.tracking.ScreenTracker;
import app.ui.BaseFragment;
import app.ui.StatusBar;
import app.ui.listeners.BillingClickListener;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.OutageActionClickListener;
import app.ui.listeners.OutageDialogClickListener;
import app.ui.listeners.OutageMapClickListener;
import app.ui.listeners.ReportOutageClickListener;
import app.ui.listeners.SafetyDialogClickListener;
import app.ui.listeners.StreetlightMapClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.common.control.AnimatedImageView;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

public class BillViewFragment extends BaseFragment implements ErrorDialog.DialogCallback {
    /**
     * Created in onCreate; shown while a PDF is being fetched and dismissed by the download
     * receiver, by DownloadResultCallback and in onPause.
     */
    public DetailsPresenter fullScreenLoader;
    public SwipeRefreshLayout swipeRefresh;
    public AnimatedImageView chartView;
    /**
     * Built in onCreate and added to the view model there; onDestroy removes it so the view model
     * no longer calls into this fragment after it is destroyed.
     */
    public Observable.OnPropertyChangedCallback resultListener;
    /**
     * Set by onRequestPermissionsResult when a permission is neither granted nor due a rationale;
     * the next onResume shows a dialog once and clears it.
     */
    public boolean isPdfPermissionDialogVisible = false;
    /**
     * Bound to the layout in onCreateView; it receives the move account on property 212 and the
     * bill-assistance flag from CallbackAdapter.
     */
    public LandingEvent billState;
    /**
     * Listens for the local "update-bill-assistance" broadcast registered in onCreate and reloads
     * bill assistance, using a separate view-model method for one brand value.
     */
    public final BroadcastReceiver billAssistanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BillViewFragment fragment = BillViewFragment.this;
            if (BrandConfig.current == BillerInfo.BGE)
                ((BillingViewModel) fragment.viewModel).reloadBillAssistanceBge();
            else
                ((BillingViewModel) fragment.viewModel).reloadBillAssistance();
        }
    };
    /**
     * Registered while the field is initialised because AndroidX requires
     * registerForActivityResult before the fragment is created; showAutoPayModal uses it for the
     * unenrolled modal, and its result goes to ModalResultCallback.
     */
    public final ActivityResultLauncher<Intent> modalLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ModalResultCallback(this)
    );
    /**
     * Handles ACTION_DOWNLOAD_COMPLETE while the fragment is resumed; the loader is dismissed
     * first so it comes down whatever the lookup finds.
     */
    public final BroadcastReceiver pdfDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BillViewFragment fragment = BillViewFragment.this;
            fragment.fullScreenLoader.dismiss();
            // A broadcast without the download-id extra yields -1, which no DownloadManager row
            // matches, so the lookup ends in showPdfError.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            try {
                openDownloadedPdf(fragment, downloadId);
            } catch (Exception e) {
                ErrorDialog.newInstance("", fragment.getString(2132018198)).show(fragment.getChildFragmentManager(), "error_getting_pdf");
                AnalyticsTracker.logError("BillViewCurrentError", 5, e.getMessage());
                Analytics.track(AnalyticsEvents.category, AnalyticsEvents.Event.current_pdf_not_available);
            }
        }
    };

    /**
     * Looks up one DownloadManager row by id and opens its local file; an empty cursor, a status
     * other than successful or a null local URI all end in showPdfError.
     */
    public static void openDownloadedPdf(BillViewFragment fragment, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) fragment.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                // Turn the "file:" URI into a plain file system path
                String filePath = localUri.replaceFirst("file:/+", "/");
                fragment.openPdf(new File(filePath));
            } else {
                fragment.showPdfError();
            }
        } else {
            fragment.showPdfError();
        }
        // The cursor is closed after either branch, but only when no exception was thrown earlier.
        cursor.close();
    }

    @Override
    public final void onDialogButton(int id) {
        if (id == 836) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pdf&c=apps")));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 632 && resultCode == Activity.RESULT_OK) {
            String autoPayStatus = data.getStringExtra("autoPayStatus");
            // Either auto-pay status, matched without regard to case, triggers updateLoading(true,
            // true); any other value leaves the screen as it is.
            if (autoPayStatus.equalsIgnoreCase("unenrolled") || autoPayStatus.equalsIgnoreCase("enrolled")) {
                ((BillingViewModel) viewModel).updateLoading(true, true);
            }
        }
        if (requestCode == 755 && resultCode == Activity.RESULT_OK) {
            String autoPayStatus = data.getStringExtra("autoPayStatus");
            // A status other than the two cases falls through the switch and does nothing.
            switch (autoPayStatus) {
                case "unenrolled":
                    // showAutoPayModal ignores the amount when its flag is false, so 0.0 here is
                    // only a placeholder argument.
                    showAutoPayModal(0.0, false);
                    ((BillingViewModel) viewModel).updateLoading(false, true);
                    break;
                case "enrolled":
                    // The amount stays 0.0 unless the move account and its charges exist; with 0.0
                    // showAutoPayModal uses the body without an amount, and for other brand values
                    // no modal is shown at all.
                    double amount = 0.0;
                    if (BrandConfig.current == BillerInfo.BGE || UiUtilsKt.isAlternateBrand()) {
                        MoveAccount moveAccount = ((BillingViewModel) viewModel).moveAccount;
                        if (moveAccount != null && moveAccount.charges != null) {
                            amount = moveAccount.charges.amount;
                        }
                        showAutoPayModal(amount, true);
                    }
                    ((BillingViewModel) viewModel).updateLoading(false, true);
                    break;
            }
        }
        if (requestCode == 633 && resultCode == Activity.RESULT_OK) {
            ((BillingViewModel) viewModel).updateLoading(false, true);
            // Without the "enrollmentStatus" extra only the loading update happens; with it, one
            // brand value gets a message dialog and all others get a toast chosen by the boolean.
            if (data.hasExtra("enrollmentStatus")) {
                if (BrandConfig.current == BillerInfo.COMED) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment(getContext(), 2132018987,
                            2132018988, 2132018986, 2131231501, false, null);
                    messageDialogFragment.show(getFragmentManager(), "");
                } else {
                    boolean autoPayEnrollStatus = data.getBooleanExtra("enrollmentStatus", false);
                    if (autoPayEnrollStatus) {
                        showToast(getString(2132018994));
                    } else {
                        showToast(getString(2132018999));
                    }
                }
            }
        }
        if (requestCode == 412 && resultCode == Activity.RESULT_OK) {
            String autoPayEnrollAction = "resultEnrollAutoPay";
            String paymentResult = data.getStringExtra("paymentResult");
            // The payment screen can ask for auto-pay enrollment through this result string;
            // enrollment is opened first, then the bill reload is attempted and other listeners
            // are told that a payment changed.
            if (autoPayEnrollAction.equals(paymentResult)) {
                openAutoPayEnrollment();
            }
            loadBillIfIdle();
            LocalBroadcastManager.getInstance(DraratixMobileApplication.instance).sendBroadcast(new Intent("new-payment-updated"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreenLoader = new DetailsPresenter(getActivity());
        resultListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                BillViewFragment fragment = BillViewFragment.this;
                // Property 210 starts a load if idle; 212 stops the spinner, pushes the move
                // account, plays the chart and consumes a shortcut request; 483 stops the spinner
                // only while loading without an error; all other ids are ignored.
                if (i != 210) {
                    if (i != 212) {
                        if (i == 483 && ((BillingViewModel) fragment.viewModel).isLoading() && !((BillingViewModel) fragment.viewModel).hasError()) {
                            fragment.swipeRefresh.setRefreshing(false);
                        }
                    } else {
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.billState.setMoveAccount(((BillingViewModel) fragment.viewModel).getMoveAccount());
                        fragment.chartView.play();
                        Intent intent = fragment.getActivity().getIntent();
                        // The shortcut value 1 is reset to 0 on the activity's intent before the
                        // dialog opens, so later 212 notifications do not open the payment dialog
                        // again.
                        if (intent.getIntExtra("shortcutAction", 0) == 1) {
                            fragment.getActivity().getIntent().putExtra("shortcutAction", 0);
                            fragment.showPaymentDialog();
                        }
                    }
                } else {
                    fragment.loadBillIfIdle();
                }
            }
        };
        // Unregistering first keeps a repeated onCreate from registering the same receiver twice;
        // LocalBroadcastManager ignores unregistering a receiver it does not hold.
        LocalBroadcastManager.getInstance(DraratixMobileApplication.instance).unregisterReceiver(billAssistanceReceiver);
        LocalBroadcastManager.getInstance(DraratixMobileApplication.instance).registerReceiver(billAssistanceReceiver, new IntentFilter("update-bill-assistance"));
        billState = new LandingEvent();
        ((BillingViewModel) viewModel).addOnPropertyChangedCallback(resultListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStatusBarStyle(StatusBar.Style.ON_WHITE);
        BillViewBinding binding = (BillViewBinding) DataBindingUtil.inflate(inflater, 2131558512, container, false, null);
        binding.setViewModel((BillingViewModel) viewModel);
        binding.setBillState(billState);
        // resultListener dereferences swipeRefresh and chartView, so they must be assigned here
        // before property 212 or 483 is handled.
        swipeRefresh = binding.swipeRefresh;
        chartView = binding.chartView;
        binding.multiActionButton.setOnClickListener(new MultiActionClickListener(4, this));
        binding.submitSection.submitButton.setOnClickListener(new SubmitClickListener(this, 0));
        binding.outageDialogButton.setOnClickListener(new OutageDialogClickListener(2, this));
        binding.safetyDialogButton.setOnClickListener(new SafetyDialogClickListener(this, 2));
        binding.employmentButton.setOnClickListener(new EmploymentStatusClickListener(this, 0));
        binding.reportOutageButton.setOnClickListener(new ReportOutageClickListener(this, 1));
        binding.outageActionButton.setOnClickListener(new OutageActionClickListener(3, this));
        binding.outageMapButton.setOnClickListener(new OutageMapClickListener(2, this));
        binding.streetlightMapButton.setOnClickListener(new StreetlightMapClickListener(this, 2));
        binding.navigationButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding.dispatchButton.setOnClickListener(new DispatchClickListener(4, this));
        binding.billingButton.setOnClickListener(new BillingClickListener(this, 3));
        binding.billingOffer.billingOfferButton.setOnClickListener(new BillingClickHandler(this, 2));
        binding.dashboard.dashboardButton.setOnClickListener(new DashboardClickHandler(this, 2));
        // Pull-to-refresh is handed to MoveReviewListener with this fragment.
        swipeRefresh.setOnRefreshListener(new MoveReviewListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        ((BillingViewModel) viewModel).removeOnPropertyChangedCallback(resultListener);
        // The property callback is removed before the superclass tears down, so no notification
        // reaches a destroyed fragment.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This dismissal and unregistration pair with the registration in onResume, so a download
        // that completes while paused is not delivered to this fragment.
        fullScreenLoader.dismiss();
        getActivity().unregisterReceiver(pdfDownloadReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                Log.e("denied", permission);
            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    downloadBillPdf();
                    isPdfPermissionDialogVisible = false;
                } else {
                    isPdfPermissionDialogVisible = true;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // Property ids 907 and 90 are re-notified so bound views refresh on every return, the same
        // ids ResponseCallback notifies after a failed bill load.
        ScreenTracker.trackScreen(this, AccountLookupScreen.BillView);
        BillingViewModel billingViewModel = (BillingViewModel) viewModel;
        billingViewModel.notifyFieldChanged(907);
        billingViewModel.notifyFieldChanged(90);
        if (isPdfPermissionDialogVisible) {
            String title = getString(2132019105);
            // The message string is formatted with the current brand value as its argument.
            String message = String.format(getString(2132019104), BrandConfig.current);
            ErrorDialog dialog = ErrorDialog.newInstance(title, message);
            dialog.show(getChildFragmentManager(), "no_pdf_viewer_dialog");
            isPdfPermissionDialogVisible = false;
        }
        // Registered on each resume and removed in onPause; the exported flag is required by the
        // platform for receivers registered at runtime on newer API levels.
        ContextCompat.registerReceiver(getActivity(), pdfDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_NOT_EXPORTED);
        super.onResume();
        // super.onResume runs after the receiver is registered, and a bill load starts afterwards
        // unless one is running or an error is shown.
        loadBillIfIdle();
    }

    @Override
    public final void onDialogCancel(int id) {
    }

    /**
     * The guard keeps a second load from starting while one runs and stops automatic retries while
     * the view model holds an error; the result goes to CallbackAdapter kind 0, which checks
     * maintenance state first.
     */
    public final void loadBillIfIdle() {
        if (!((BillingViewModel) viewModel).isLoading() && !((BillingViewModel) viewModel).hasError()) {
            ((BillingViewModel) viewModel).loadBill(new CallbackAdapter(0, this));
        }
    }

    /**
     * The loader is shown before the request, and DownloadResultCallback decides later whether it
     * is dismissed.
     */
    public final void downloadBillPdf() {
        fullScreenLoader.show();
        BillingViewModel viewModel = (BillingViewModel) this.viewModel;
        DownloadResultCallback callback = new DownloadResultCallback(this);
        Account account = viewModel.sumService.getSession();
        // Alternate brands send the statement text as it is, while all others format the numeric
        // statement value with AccountNumberFormatter.
        String amount = UiUtilsKt.isAlternateBrand() ? viewModel.getBillDetails().statementText : AccountNumberFormatter.formatter.format(viewModel.getBillDetails().statementValue);

        // Without a session account no download is requested.
        if (account != null) {
            viewModel.pdfService.downloadPdf(account.accountNumber, amount, callback);
        }
    }

    /**
     * The session's account details go to the auto-pay screen, and its result comes back to
     * onActivityResult under request code 755.
     */
    public final void openAutoPayEnrollment() {
        Intent intent = new Intent(getActivity(), AutoPayActivity.class);
        intent.putExtra("argAccountDetails", ((BillingViewModel) viewModel).sumService.getSession().details);
        startActivityForResult(intent, 755, null);
    }

    @Override
    public final ScreenModel createPresenter() {
        return new BillingViewModel();
    }

    /**
     * Wraps the file in a FileProvider content URI so the viewer app can read it through the
     * read-URI grant; if no app handles application/pdf, an ErrorDialog with id 836 is shown, and
     * its button is handled by onDialogButton.
     */
    public final void openPdf(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(requireContext(), "com.draratix.mobile.peco.fileprovider", file);
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                    .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            Bundle args = new Bundle();
            args.putInt("id", 836);
            args.putString("title", getString(2132018821));
            args.putString("message", getString(2132018820));
            args.putString("okButton", getString(2132018819));
            args.putBoolean("isCancelable", true);
            ErrorDialog dialog = ErrorDialog.newInstance(args);
            dialog.show(getChildFragmentManager(), "no_pdf_viewer_dialog");
        }
    }

    public final void openPrePaidLink() {
        String url = getResources().getString(2132017794, WebsiteUrlsKt.getWebsiteUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
        BillingViewModel viewModel = (BillingViewModel) this.viewModel;
        String eventName = "";
        // "PrePaidEnrolled" is logged only when a move account exists, nothing is pending, failed
        // or cancelled, and the bill status is PREPAID; every other case logs "PrePaidPending".
        boolean prepaidEnrolled = viewModel.moveAccount != null && !viewModel.isPending() && !viewModel.hasError() && !viewModel.isCancelled() && viewModel.billStatus == BillingViewModel.BillStatus.PREPAID;
        if (prepaidEnrolled) {
            eventName = "PrePaidEnrolled";
        } else {
            eventName = "PrePaidPending";
        }
        AnalyticsTracker.trackEvent(eventName);
    }

    public final void onAutoPayClicked() {
        // When the view model requires a modal, an informational ModalActivity is started without
        // a result instead of the enrollment screen.
        if (((BillingViewModel) viewModel).requiresModal()) {
            Intent intent = new Intent(getActivity(), ModalActivity.class);
            intent.putExtra("modalTitle", getString(2132017832));
            intent.putExtra("layoutId", 2131558640);
            startActivity(intent);
        } else {
            openAutoPayEnrollment();
        }
    }

    public final void onBillingOfferClicked() {
        Account account = ((BillingViewModel) viewModel).sumService.getSession();
        // Without a session account nothing happens; otherwise the screen's result comes back
        // under request code 632.
        if (account != null) {
            AnalyticsTracker.trackEvent("BillingOfferComplete");
            Intent intent = new Intent(getActivity(), AccountActivityActivity.class);
            startActivityForResult(intent, 632, null);
        }
    }

    /**
     * Shared by openDownloadedPdf for an empty cursor and for unfinished or missing downloads.
     */
    public final void showPdfError() {
        ErrorDialog.newInstance("", getString(2132018198)).show(getChildFragmentManager(), "error_getting_pdf");
        AnalyticsTracker.trackEvent("BillViewCurrentError");
        Analytics.track(AnalyticsEvents.category, AnalyticsEvents.Event.current_pdf_not_available);
    }

    public final void showPaymentDialog() {
        // Nothing happens unless a move account is loaded.
        if (((BillingViewModel) viewModel).getMoveAccount() != null) {
            String title = "";
            String message = "";
            boolean showDialog = true;

            // Checked in order: a required modal picks one title and message, then a completed
            // move account, then an amount due; if none applies, no dialog is shown and the
            // payment screen opens directly.
            if (((BillingViewModel) viewModel).requiresModal()) {
                title = getString(2132019043);
                message = getString(2132019042);
            } else {
                BillingViewModel viewModel = (BillingViewModel) this.viewModel;
                MoveAccount moveAccount = viewModel.moveAccount;
                if (moveAccount != null && moveAccount.isCompleted) {
                    title = getString(2132019071);
                    message = getString(2132019070);
                } else if (BillHelper.hasAmountDue(viewModel.sumService.getSession())) {
                    title = getString(2132019073);
                    String arrangedPaymentModalBody = getString(2132019072);
                    BillingViewModel billingViewModel = (BillingViewModel) this.viewModel;
                    String amount = billingViewModel.currencyFormat.format(BillHelper.getAmountDue(billingViewModel.sumService.getSession()));
                    BillingViewModel model = (BillingViewModel) this.viewModel;
                    // "--" stands in when the session has no due date.
                    String dueDate = "--";
                    if (BillHelper.getDueDate(model.sumService.getSession()) != null) {
                        dueDate = model.dateFormat.format(BillHelper.getDueDate(model.sumService.getSession()));
                    }
                    // For an amount due of 42.1 and no due date, the body is formatted with the
                    // currency format's text for 42.1 and "--"; Locale.US fixes only how
                    // String.format renders the arguments.
                    message = String.format(Locale.US, arrangedPaymentModalBody, amount, dueDate);
                } else {
                    showDialog = false;
                }
            }
            if (showDialog) {
                AlertDialog.Builder paymentDialog = new AlertDialog.Builder(getActivity());
                paymentDialog.setTitle(title);
                paymentDialog.setMessage(message);
                // The positive button starts the same payment screen under request code 412 as the
                // direct path below, so both report back to the same onActivityResult block.
                paymentDialog.setPositiveButton(getString(2132018240), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        BillViewFragment fragment = BillViewFragment.this;
                        Intent newPayment = new Intent(fragment.getActivity(), NewPaymentActivity.class);
                        fragment.startActivityForResult(newPayment, 412, null);
                    }
                });
                paymentDialog.setNegativeButton(getString(2132018237), null);
                // Not cancelable, so back and outside taps do not close it; only the two buttons
                // do.
                paymentDialog.setCancelable(false);
                paymentDialog.show();
            } else {
                Intent newPayment = new Intent(getActivity(), NewPaymentActivity.class);
                startActivityForResult(newPayment, 412, null);
            }
        }
    }

    /**
     * For enrolled, an amount above zero is formatted as US currency (25.5 becomes "$25.50") into
     * the body, otherwise a body without an amount is used, and the modal is started without a
     * result.
     */
    public final void showAutoPayModal(double amount, boolean isEnrolled) {
        Intent intent = new Intent(getActivity(), ModalActivity.class);
        if (isEnrolled) {
            intent.putExtra("modalTitle", getString(2132017541));
            if (amount > 0.0) {
                NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                String formattedAmount = formatter.format(amount);
                Resources res = getResources();
                intent.putExtra("modalBody", res.getString(2132017537, formattedAmount));
            } else {
                intent.putExtra("modalBody", getString(2132017536));
            }
            intent.putExtra("modalImage", 2131231582);
            startActivity(intent);
        } else {
            intent.putExtra("modalTitle", getString(2132017542));
            intent.putExtra("modalBody", getString(2132017538));
            intent.putExtra("modalImage", 2131231582);
            if (BrandConfig.current == BillerInfo.BGE || UiUtilsKt.isAlternateBrand())
                intent.putExtra("modalButton", getString(2132017539));
            // The unenrolled modal goes through modalLauncher so its result reaches
            // ModalResultCallback, and the extra button is added only for one brand value or
            // alternate brands.
            modalLauncher.launch(intent);
        }
    }
}
