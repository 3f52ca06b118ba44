/*
 * Binds a list of paperless items to plain check boxes, one row per item, built in code with no
 * layout file. The item list and the activity are public fields that are set from outside. Each
 * tick is written straight into its item and, when an activity is set, raises 922 on that
 * activity's model.
 */
package paperlessui;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;

import java.util.ArrayList;

/**
 * The accounts of the paperless screen, one check box each (ineligible accounts disabled); a tick
 * is kept on the item and reported to the screen's model as a change (922).
 */
public final class PaperlessAdapter extends RecyclerView.Adapter<PaperlessAdapter.Row> {
    /**
     * The adapter does not watch this list, so call refresh after replacing or changing it.
     */
    public ArrayList<PaperlessItem> items = new ArrayList<>();
    public PaperlessBillingActivity listener;

    static final class Row extends RecyclerView.ViewHolder {
        final CheckBox box;

        Row(CheckBox box) {
            super(box);
            this.box = box;
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(box);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        PaperlessItem item = items.get(position);
        // The old listener is cleared before setChecked, so rebinding a recycled box does not fire
        // it and wrongly mark a change on the item it last showed.
        row.box.setOnCheckedChangeListener(null);
        row.box.setText(item.account.accountNumber + "  " + item.account.address);
        row.box.setChecked(item.selected);
        row.box.setEnabled(item.account.isEligible);
        row.box.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            if (listener != null) {
                ((PaperlessViewModel) listener.viewModel).notifyFieldChanged(922);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
