/*
 * Shows each looked-up account as a single-choice row and reports taps to the listener. Check
 * marks change only through selectPosition, which redraws every row. items is public and can be
 * replaced, and a null list shows no rows.
 */
package lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The registration's list of the accounts a lookup found; a tap picks one. */
public final class AccountLookupAdapter extends RecyclerView.Adapter<AccountLookupAdapter.Holder> {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, AccountLookupItemViewModel item);
    }

    public List<AccountLookupItemViewModel> items;
    public final OnItemSelectedListener listener;

    public AccountLookupAdapter(List<AccountLookupItemViewModel> items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        Holder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }

    /**
     * Sets every other item's flag to false, so at most one item stays picked; a position outside
     * the list picks none.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == position;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new Holder((CheckedTextView) view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AccountLookupItemViewModel item = items.get(position);
        // Example: with accountNumber null, accountId "A1" and address "1 Main St", the row reads
        // "A1", then "1 Main St" on a second line.
        String number = item.lookupItem.accountNumber != null ? item.lookupItem.accountNumber : item.lookupItem.accountId;
        String address = item.lookupItem.address;
        holder.text.setText(address != null ? number + "\n" + address : number);
        holder.text.setChecked(item.selected);
        // The position is read when the row is tapped, not when it is bound, so the index is still
        // correct after rows move; during a pending layout it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition(), item));
    }
}
