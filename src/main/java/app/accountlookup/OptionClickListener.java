/*
 * Makes the clicked option the only selected one. It records the position in
 * MaskedResultFragment.selectedIndex, marks that item selected, clears selected on every other
 * item, and notifies field 729 on each item it changes. It then has the fragment's listener enable
 * continuing.
 */
package app.accountlookup;

import android.view.View;

import com.draratix.mobile.ui.unauthenticated.forgot_username.MaskedResultFragment;

import java.util.Iterator;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final int position;

    public OptionClickListener(OptionAdapter optionAdapter, int i) {
        this.adapter = optionAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OptionAdapter optionAdapter = this.adapter;
        int i = this.position;
        MaskedUsernameItem optionItem = (MaskedUsernameItem) optionAdapter.options.get(i);
        MaskedResultFragment maskedResultFragment = optionAdapter.listener;
        maskedResultFragment.selectedIndex = i;
        optionItem.selected = true;
        optionItem.notifyFieldChanged(729);
        // deselect every other option
        Iterator it = optionAdapter.options.iterator();
        while (it.hasNext()) {
            MaskedUsernameItem optionItem2 = (MaskedUsernameItem) it.next();
            // Items are compared by reference, so only the clicked instance stays selected even if
            // another item is equal to it.
            if (optionItem2 != optionItem) {
                optionItem2.selected = false;
                optionItem2.notifyFieldChanged(729);
            }
        }
        maskedResultFragment.listener.setContinueEnabled(true);
    }
}
