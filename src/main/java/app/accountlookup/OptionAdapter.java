/*
 * RecyclerView adapter that shows each MaskedUsernameItem in options through a data-bound row and
 * gives every row a click listener carrying its position. The caller must set options and listener
 * before the list is bound. Clicks update the selection through OptionClickListener, which reads
 * both fields.
 */
package app.accountlookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionItemBinding;

import com.draratix.mobile.ui.unauthenticated.forgot_username.MaskedResultFragment;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter {
    public MaskedResultFragment listener;
    public ArrayList options;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set right after construction in onCreateViewHolder, because the constructor only
         * receives the view.
         */
        public OptionItemBinding binding;

        public OptionViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.options.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
        MaskedUsernameItem optionItem = (MaskedUsernameItem) this.options.get(i);
        optionViewHolder.binding.setItem(optionItem);
        // A new listener is made on every bind because a reused holder can show a different
        // position.
        OptionClickListener optionClickListener = new OptionClickListener(this, i);
        optionViewHolder.itemView.setOnClickListener(optionClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated without attaching it to the parent, because RecyclerView attaches
        // the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558597, viewGroup, false);
        OptionViewHolder optionViewHolder = new OptionViewHolder(inflate);
        optionViewHolder.binding = DataBindingUtil.bind(inflate);
        return optionViewHolder;
    }
}
