package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registration.AccountSummary;

import com.draratix.mobile.R;

/**
 * The binding type of a security-question row (layout layout_security_question_list_item): the
 * question and a check mark on the question already chosen.
 */
public abstract class QuestionItemBinding extends ViewDataBinding {
    public final TextView questionText;
    public final ImageView questionCheck;
    protected AccountSummary item;

    protected QuestionItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        questionText = root.findViewById(R.id.questionText);
        questionCheck = root.findViewById(R.id.questionCheck);
    }

    public void setItem(AccountSummary item) {
        this.item = item;
        requestRebind();
    }
}
