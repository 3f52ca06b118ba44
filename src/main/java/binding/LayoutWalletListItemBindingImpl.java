// The binding of layout layout_wallet_list_item (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

/**
 * Holds the eight views of a wallet row: nickname, card type, number, expiration, default label,
 * and the card, edit and delete icons. No model is bound.
 */
public class LayoutWalletListItemBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The map has one entry, which gives the delete icon slot 8. The map is static, so all
        // rows share it.
        viewsWithIds.put(R.id.deleteIcon, 8);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final TextView nicknameText;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final TextView expirationText;
    public final TextView defaultText;
    public final ImageView cardIcon;
    public final TextView cardNumberText;
    public final TextView cardTypeText;

    /**
     * Stores each view argument in its same-named field. With four TextViews and four ImageViews
     * among the parameters, argument order alone decides which view lands in which field.
     */
    public LayoutWalletListItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView nicknameText, ImageView deleteIcon, ImageView editIcon, TextView expirationText, TextView defaultText, ImageView cardIcon, TextView cardNumberText, TextView cardTypeText) {
        super(bindingComponent, root, 0);
        this.nicknameText = nicknameText;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.expirationText = expirationText;
        this.defaultText = defaultText;
        this.cardIcon = cardIcon;
        this.cardNumberText = cardNumberText;
        this.cardTypeText = cardTypeText;
    }

    /**
     * Writes nothing, so card details reach the views only through the public fields.
     */
    @Override
    protected void executeBindings() {
    }
}
