/*
 * Builds, in code, a bottom sheet of tappable rows for picking or adding a payment method, and
 * reports what happens to a listener. The constructor keeps the items, the selected item and the
 * flag byte, and onCreateView turns them into rows. A row tap goes through act(), which records
 * that a choice was made, closes the sheet and reports the action. onCancel checks that record,
 * while onStart and onDismiss report every show and close.
 */
package sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.mobile.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import v4.WalletItem;

/**
 * The payment method picker: one row per wallet item (the selected one marked), then rows that add
 * a bank account or a card. The listener hears the action (0: the item was chosen, 1: add a bank
 * account, 2: add a card) and when the sheet opens and closes; closing it without a choice is
 * onWalletSheetDismissed. The listener is the one set on the sheet, else the activity that shows it
 * when it implements Listener. FLAG_ENABLE_AUTOPAY (1) in the flags adds the AutoPay note.
 */
public class WalletSheet extends BottomSheetDialogFragment {

    public interface Listener {
        void onWalletSheetDismissed();

        void onAddWalletCancelled();

        void onSheetShown();

        void onSheetClosed();

        void openIFrame(int type);

        void onWalletItemAction(int action, WalletItem item);
    }

    public static final int ACTION_SELECT = 0;
    public static final int ACTION_ADD_BANK = 1;
    public static final int ACTION_ADD_CARD = 2;

    private final ArrayList<WalletItem> items;
    private final WalletItem selected;
    private final byte flags;
    private Listener listener;
    private boolean acted;

    /**
     * The system recreates fragments through this constructor, so a recreated sheet has no items,
     * no selection and no flags, and shows only the title and the two add rows.
     */
    public WalletSheet() {
        this(null, null, (byte) 0);
    }

    public WalletSheet(ArrayList<WalletItem> items, WalletItem selected, byte flags) {
        // A null list becomes an empty one; a non-null list is kept as passed, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        this.selected = selected;
        this.flags = flags;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null && context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(row(context, getString(R.string.wallet_sheet_title), padding, null));
        for (WalletItem item : items) {
            String number = item.maskedAccountNumber();
            // For example, the nickname "Checking" with number "1234", when selected, gives
            // "Checking 1234" followed by the mark. A null nickname leaves the text starting with
            // a space.
            String text = (item.nickname == null ? "" : item.nickname) + (number == null ? "" : " " + number)
                    + (isSelected(item) ? " \u2713" : "");
            TextView row = row(context, text, padding, v -> act(ACTION_SELECT, item));
            // A disabled row does not fire its click, so a blocked item cannot be chosen.
            row.setEnabled(!item.isBlocked());
            root.addView(row);
        }
        root.addView(row(context, getString(R.string.wallet_add_bank), padding, v -> act(ACTION_ADD_BANK, null)));
        root.addView(row(context, getString(R.string.wallet_add_card), padding, v -> act(ACTION_ADD_CARD, null)));
        // Only the lowest bit is tested; the byte's other bits are ignored.
        if ((flags & 1) != 0) {
            root.addView(row(context, getString(R.string.wallet_sheet_autopay), padding, null));
        }
        return root;
    }

    private boolean isSelected(WalletItem item) {
        // Matches by id, not by instance, so another object with the selected id is marked; a
        // selected item with a null id marks no row.
        return selected != null && selected.walletItemId != null && selected.walletItemId.equals(item.walletItemId);
    }

    private TextView row(Context context, String text, int padding, View.OnClickListener click) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setPadding(0, padding / 2, 0, padding / 2);
        if (click != null) {
            row.setOnClickListener(click);
        }
        return row;
    }

    private void act(int action, WalletItem item) {
        // Stays set for the sheet's life; onCancel reports a dismissal only while it is false.
        acted = true;
        dismiss();
        if (listener != null) {
            listener.onWalletItemAction(action, item);
        }
    }

    @Override
    public void onStart() {
        // onStart runs each time the sheet becomes visible again, for example after the app
        // returns from the background, so onSheetShown can arrive more than once.
        super.onStart();
        if (listener != null) {
            listener.onSheetShown();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The back key or a tap outside cancels the dialog. It reports the cancel before the
        // dismiss, so the listener hears onWalletSheetDismissed first and then onSheetClosed.
        super.onCancel(dialog);
        if (!acted && listener != null) {
            listener.onWalletSheetDismissed();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onSheetClosed();
        }
    }
}
