package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.ui.common.container.DraratixButtonInputWrapper;
import com.google.android.material.textfield.TextInputEditText;

import app.registration.RegistrationFormState2;

/**
 * The binding of the registration's security-question step (layout
 * fragment_registration_security_questions) as that step names it.
 */
public abstract class RegistrationSecurityQuestionBinding extends ViewDataBinding {
    public final View root;
    public final DraratixButtonInputWrapper questionOneWrapper;
    public final DraratixButtonInputWrapper questionTwoWrapper;
    public final TextInputEditText questionOneField;
    public final TextInputEditText questionTwoField;

    protected RegistrationSecurityQuestionBinding(Object bindingComponent, View root,
            DraratixButtonInputWrapper questionOneWrapper, DraratixButtonInputWrapper questionTwoWrapper,
            TextInputEditText questionOneField, TextInputEditText questionTwoField) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.questionOneWrapper = questionOneWrapper;
        this.questionTwoWrapper = questionTwoWrapper;
        this.questionOneField = questionOneField;
        this.questionTwoField = questionTwoField;
    }

    public abstract void setViewModel(RegistrationFormState2 viewModel);
}
