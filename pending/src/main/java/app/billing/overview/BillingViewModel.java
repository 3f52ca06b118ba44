/*
 * Holds the billing overview's state, made up of the bill list adapter, a loading flag and shared
 * US date and currency formats, and refetches bills for the current session. A callback registered
 * in the constructor calls reload on id 210. On id 212 it reloads bills only when the session's
 * account id has changed.
 */
package app.billing.overview;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.ui.BaseViewModel;

import bills.BillItem;
import bills.BillItemState;

import cards.Item;
import cards.ItemAdapter;

import formatting.AccountNumberFormatter;

import N1.h_2;

import model.Bill;
import model.MoveAccount;

import service.Formatter;
import service.HistoryService;
import service.ResultCallback;
import service.ServiceResult;
import service.SettingsService;
import service.SumService;

public final class BillingViewModel extends BaseViewModel {
   public BillingFragment fragment;
   /**
    * Static and shared with BillingFragment, which formats the payment warning date with it.
    */
   public static final SimpleDateFormat DATE_FORMAT = AccountNumberFormatter.dateFormat("MM/dd/yyyy");
   /**
    * True from the start of loadBills until its callback runs; BillingFragment checks it before
    * starting a first load.
    */
   public boolean loading;
   public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
   public final ItemAdapter adapter;
    public final SumService account;
    public final HistoryService billingRepository;
    public final SettingsService summaryRepository;
    public final Formatter walletRepository;

   public BillingViewModel(SumService account, HistoryService billingRepository, SettingsService summaryRepository, Formatter walletRepository) {
      h_2.a_2 propertyCallback = new h_2.a_2() {
         @Override
         public final void c(int propertyId, h_2 observable) {
            BillingViewModel viewModel = BillingViewModel.this;
            switch(propertyId) {
            case 210:
               viewModel.reload();
               break;
            case 212:
               // Reload the bills only when the session switched to another account.
               if (viewModel.isAccountChanged(viewModel.sumService.getSession().id)) {
                  // accountId is stored before loadBills, so when the callback raises 212 again
                  // the id is already updated.
                  viewModel.accountId = viewModel.sumService.getSession().id;
                  viewModel.loadBills();
                  break;
               }

               return;
            default:
               break;
            }

         }
      };
      this.adapter = new ItemAdapter();
      this.account = account;
      this.billingRepository = billingRepository;
      this.summaryRepository = summaryRepository;
      this.walletRepository = walletRepository;
      this.reload();
      this.b(propertyCallback);
   }

   /**
    * Does nothing without a session. The callback writes the fetched bills into the session's move
    * account billing and replaces all adapter items with one BillItem whose listener is fragment.
    * It then clears the adapter's loading state and the loading flag and calls q with 480 and 212,
    * the same ids that BillingFragment's listener tests.
    */
   public final void loadBills() {
      if (this.account.getSession() != null) {
          this.loading = true;
          this.q(480);
          this.account.loadRecords(this.account.getSession(), new ResultCallback<List<Bill>>() {
              @Override
              public final void onResult(ServiceResult<List<Bill>> result) {
                  BillingViewModel.this.account.getSession().moveAccount.billing.bills = result.value;
                  MoveAccount moveAccount = BillingViewModel.this.account.getSession().moveAccount;
                  ItemAdapter billAdapter = BillingViewModel.this.adapter;
                  billAdapter.items.clear();
                  billAdapter.notifyItemsChanged();
                  Item<BillItemState> billItem = new BillItem(true);
                  billItem.setListener(BillingViewModel.this.fragment);
                  billAdapter.addItem(billItem);
                  billAdapter.setLoading(false);
                  BillingViewModel.this.loading = false;
                  BillingViewModel.this.q(480);
                  BillingViewModel.this.q(212);
              }
          });
      }

   }
}
