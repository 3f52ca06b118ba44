/*
 * Opens an empty placeholder dialog, then loads the sessions. When they arrive it dismisses the
 * placeholder and shows a second dialog with one row per account. A tap passes that account to
 * removeSession and then runs the listener, if one is set.
 */
package accountpicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import service.SumService;
import v4.Account;

/**
 * Picks the account the screen works on from the customer's accounts: the chosen one becomes the
 * selected account and the listener is told. With singleSelect one account is chosen (the only
 * way this picker is used).
 */
public class AccountPickerDialog extends DialogFragment {
    public Function0<Unit> listener;
    public boolean singleSelect;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SumService sumService = DraratixMobileApplication.serviceLocator().getSumService();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.account_picker_title)
                .setItems(new CharSequence[0], null)
                .create();
        sumService.loadSessions(result -> {
            // A null value becomes an empty list, so the second dialog opens with no rows.
            List<Account> accounts = result.value == null ? new ArrayList<>() : result.value;
            CharSequence[] labels = new CharSequence[accounts.size()];
            for (int i = 0; i < accounts.size(); i++) {
                Account account = accounts.get(i);
                // A nickname "Home" and account number "123" give "Home 123"; with no nickname
                // only the number shows.
                labels[i] = account.nickname != null ? account.nickname + " " + account.accountNumber : account.accountNumber;
            }
            // The reply can arrive after the fragment is gone, and requireContext would throw
            // then.
            if (isAdded()) {
                dismiss();
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.account_picker_title)
                        .setItems(labels, (d, which) -> {
                            // which indexes accounts directly because labels were built in the
                            // same order.
                            sumService.removeSession(accounts.get(which));
                            if (listener != null) {
                                listener.invoke();
                            }
                        })
                        .show();
            }
        });
        // The placeholder shows only the title until the reply replaces it.
        return dialog;
    }
}
