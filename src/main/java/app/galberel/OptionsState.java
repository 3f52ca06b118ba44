/*
 * Backs a pick-one list screen. OptionsAdapter shows each string, marks the one at index selected
 * and gives that row a detail built from a format string. Each row's SelectionClickListener
 * finishes the hosting activity with the tapped index as its result.
 */
package app.galberel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c4.OptionItemBinding;
import androidx.databinding.DataBindingUtil;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.Locale;

import app.ui.ObservableModel;

public final class OptionsState extends ObservableModel {

    public OptionsAdapter adapter;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public OptionViewHolder(OptionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class OptionsAdapter extends RecyclerView.Adapter {
        /**
         * Index of the row shown as selected; a value outside 0 to length minus 1 marks no row.
         */
        public final int selected;
        public final String[] options;
        public final String formatString;

        public OptionsAdapter(int selected, String[] options) {
            this.options = options;
            this.selected = selected;

            // The format string is read once, from the application instance, when the adapter is
            // built.
            formatString = DraratixMobileApplication.instance().getString(2132017262);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            OptionItemBinding binding = (OptionItemBinding) DataBindingUtil.inflate(inflater, 2131558480, null, false, null);
            return new OptionViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OptionViewHolder viewHolder = (OptionViewHolder) holder;
            OptionItemBinding binding = viewHolder.binding;
            binding.setName(options[position]);
            binding.setSelected(position == selected);
            if (position == selected) {
                // The selected row's name is the format argument, formatted with the US locale;
                // other rows use the plain name as their detail.
                binding.setDetail(String.format(
                        Locale.US, formatString, options[position]));
            } else {
                binding.setDetail(options[position]);
            }
            // A new listener on each bind keeps the index correct when a recycled row shows a
            // different position.
            SelectionClickListener listener = new SelectionClickListener(position);
            binding.root.setOnClickListener(listener);
        }

        @Override
        public final int getItemCount() {
            return options.length;
        }
    }
}
