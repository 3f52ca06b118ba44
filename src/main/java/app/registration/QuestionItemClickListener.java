/*
 * Click handler that turns a tapped row position into an index in the full question list. It
 * returns that index to SelectQuestionActivity under "selectedIndex" with result code 901, then
 * finishes the activity.
 */
package app.registration;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.unauthenticated.registration.SelectQuestionActivity;

import java.util.Collections;
import java.util.List;

public final class QuestionItemClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final QuestionAdapter.QuestionViewHolder holder;

    public QuestionItemClickListener(final QuestionAdapter questionAdapter, final QuestionAdapter.QuestionViewHolder questionViewHolder) {
        this.adapter = questionAdapter;
        this.holder = questionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QuestionAdapter question = this.adapter;
        if (question.activity != null) {
            // Example: with taken indexes [1, 3] and a tap at position 2, 1 ≤ 2 gives 3, then 3 ≤
            // 3 gives 4, so index 4 is returned.
            int position = this.holder.getAdapterPosition();
            Integer index = position;
            SelectQuestionActivity activity = question.activity;
            AccountSummary accountSummary = (AccountSummary) question.items.get(position);
            String str = accountSummary.label;

            Intent intent = new Intent();
            List actual = ((QuestionSelectionState) activity.viewModel).selectedIndexes;
            // The shift is only right when taken indexes are visited in ascending order. This sort
            // reorders the view model's own list in place.
            Collections.sort(actual);
            // Shift the position past every index that is already taken
            for (Integer num : (List<Integer>) actual) {
                index = index.intValue() + (num.intValue() <= index.intValue() ? 1 : 0);
            }
            intent.putExtra("selectedIndex", index);
            activity.setResult(901, intent);
            activity.finish();
        }
    }
}
