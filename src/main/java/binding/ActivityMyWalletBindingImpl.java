// The binding of layout activity_my_wallet (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

/**
 * Sets the wallet screen's visibility from three flags. Each flag has its own setter, and each
 * setter schedules a rebind, so several setter calls in a row lead to one pass.
 */
public class ActivityMyWalletBindingImpl extends ViewDataBinding {
    public final LinearLayout walletList;
    public final Button addBankButton;
    public final Button addCardButton;
    private final View progress;
    private final View emptyText;
    private boolean mCashOnly;
    private boolean mLoading;
    private boolean mEmpty;

    public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        walletList = root.findViewById(R.id.wallet_list);
        addBankButton = root.findViewById(R.id.wallet_add_bank);
        addCardButton = root.findViewById(R.id.wallet_add_card);
        progress = root.findViewById(R.id.wallet_progress);
        emptyText = root.findViewById(R.id.wallet_empty);
        setRootTag(root);
        invalidateAll();
    }

    public void setCashOnly(boolean cashOnly) {
        mCashOnly = cashOnly;
        requestRebind();
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        requestRebind();
    }

    public void setEmpty(boolean empty) {
        mEmpty = empty;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // One value serves both add buttons, so cashOnly=true hides adding a bank and adding a
        // card together.
        int add = mCashOnly ? View.GONE : View.VISIBLE;
        addBankButton.setVisibility(add);
        addCardButton.setVisibility(add);
        progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        // The empty message needs mEmpty to be true with no load in progress. With loading=true
        // and empty=true only the progress shows; after setLoading(false) the empty text appears.
        emptyText.setVisibility(mEmpty && !mLoading ? View.VISIBLE : View.GONE);
    }
}
