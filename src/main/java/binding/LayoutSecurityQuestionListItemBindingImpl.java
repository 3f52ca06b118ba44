// The binding of layout layout_security_question_list_item (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.QuestionItemBinding;

public class LayoutSecurityQuestionListItemBindingImpl extends QuestionItemBinding {
    public LayoutSecurityQuestionListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // A null item sets null, which shows empty text.
        questionText.setText(item == null ? null : item.label);
        // Boolean.TRUE.equals counts a null selected as false. INVISIBLE, not GONE, keeps the
        // check's space, so the text does not shift when the selection changes.
        questionCheck.setVisibility(item != null && Boolean.TRUE.equals(item.selected) ? View.VISIBLE : View.INVISIBLE);
    }
}
