// The binding of layout fragment_registration_security_questions (data binding's generated code, written by hand).
package binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import databinding.RegistrationSecurityQuestionBinding;

/**
 * Binds the security-question step: the two pickers, the two answer fields and their errors follow
 * the model on each rebind.
 */
public class FragmentRegistrationSecurityQuestionsBindingImpl extends RegistrationSecurityQuestionBinding {
    public FragmentRegistrationSecurityQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        if (viewModel == null) {
            return;
        }
        // The pickers show the picked questions only once the questions have loaded.
        if (viewModel.questions != null) {
            show(questionOneWrapper.getEditText(), viewModel.getSelectedQuestion());
            show(questionTwoWrapper.getEditText(), viewModel.getOmittedQuestion());
        }
        // The answer fields always mirror firstName and ssnLast4 and their errors, whether or not
        // the questions have loaded.
        show(questionOneField, viewModel.firstName);
        show(questionTwoField, viewModel.ssnLast4);
        questionOneField.setError(viewModel.firstNameError);
        questionTwoField.setError(viewModel.ssnLast4Error);
    }

    /**
     * A null text counts as empty, so an empty field is left alone when the model holds null;
     * otherwise setText runs only on a real difference, which keeps a rebind from rewriting the
     * text being typed.
     */
    private static void show(EditText field, String text) {
        if (field != null && !TextUtils.equals(field.getText(), text == null ? "" : text)) {
            field.setText(text);
        }
    }
}
