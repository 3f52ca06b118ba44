package accountlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutAccountLookupListItemBindingImpl;

import com.draratix.mobile.R;

import java.util.List;

/**
 * The accounts that a phone lookup found, one row each; a tap picks the row (selectAccount marks it)
 * and tells the listener.
 */
public final class AccountLookupAdapter extends RecyclerView.Adapter<AccountLookupAdapter.Holder> {

    public interface AccountSelectListener {
        void onAccountSelected(int position, AccountLookupItemViewModel item);
    }

    public List<AccountLookupItemViewModel> items;
    public final AccountSelectListener listener;

    public AccountLookupAdapter(List<AccountLookupItemViewModel> items, AccountSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final LayoutAccountLookupListItemBindingImpl binding;

        Holder(LayoutAccountLookupListItemBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The list was replaced or changed: every row is drawn again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** Marks the row at position as the only picked one. */
    public void selectAccount(int position) {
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
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_account_lookup_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AccountLookupItemViewModel item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> listener.onAccountSelected(position, item));
    }
}
