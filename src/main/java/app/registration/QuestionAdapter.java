/*
 * RecyclerView adapter that lists AccountSummary rows for picking a security question. Taps go
 * back to SelectQuestionActivity through QuestionItemClickListener. Each holder gets its data
 * binding once, at inflation, and is rebound with a row on every bind.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.registration.SelectQuestionActivity;

import androidx.databinding.DataBindingUtil;

import databinding.QuestionItemBinding;

import java.util.ArrayList;

public final class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * Must hold AccountSummary objects and be set before the adapter is attached, because
     * getItemCount reads it with no null check.
     */
    public ArrayList items;
    /**
     * May be null, and then the click listener ignores taps.
     */
    public SelectQuestionActivity activity;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder qViewHolder, int position) {
        QuestionViewHolder qu = (QuestionViewHolder) qViewHolder;
        qu.binding.setItem((AccountSummary) this.items.get(position));

        // A new listener is attached on each bind. It reads the holder's adapter position at click
        // time, not this position.
        QuestionItemClickListener qv = new QuestionItemClickListener(this, qu);
        qu.itemView.setOnClickListener(qv);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_security_question_list_item, viewGroup, false);
        QuestionViewHolder qViewHolder = new QuestionViewHolder(inflate);
        qViewHolder.binding = DataBindingUtil.bind(inflate);
        return qViewHolder;
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public QuestionItemBinding binding;

        public QuestionViewHolder(View view) {
            super(view);
        }
    }
}
