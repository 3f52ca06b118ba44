/*
 * Abstract binding of one row that holds a MaskedUsernameItem. setItem moves a single shared
 * callback from the old item to the new one, so any property change of the current item asks for a
 * rebind of the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.accountlookup.MaskedUsernameItem;

/**
 * The binding type of a masked-username row (layout layout_username_recovery_list_item): the
 * username and a check mark on the picked row, redrawn when the item's selection (field 729)
 * changes.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
    public final ImageView checkIcon;
    public final TextView usernameText;
    protected MaskedUsernameItem item;

    /**
     * One callback instance is kept, so the remove in setItem matches the earlier add exactly.
     */
    private final Observable.OnPropertyChangedCallback itemChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected OptionItemBinding(Object bindingComponent, View root, ImageView checkIcon, TextView usernameText) {
        // The 1 is the local field count ViewDataBinding expects, here the one observed item.
        super(bindingComponent, root, 1);
        this.checkIcon = checkIcon;
        this.usernameText = usernameText;
    }

    public void setItem(MaskedUsernameItem item) {
        // Unhooks the old item first; otherwise a replaced item would keep triggering rebinds of
        // this row.
        if (this.item != null) {
            this.item.removeOnPropertyChangedCallback(itemChanged);
        }
        this.item = item;
        if (item != null) {
            item.addOnPropertyChangedCallback(itemChanged);
        }
        // Rebinds even when item is null, so the views follow the cleared item too.
        requestRebind();
    }
}
