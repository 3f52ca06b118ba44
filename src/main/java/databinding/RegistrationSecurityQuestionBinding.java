/*
 * Binds the two security-question answer fields to a RegistrationFormState2. Each field gets its
 * own Answer watcher, told by a flag whether it writes firstName or ssnLast4. The binding also
 * listens to the form, so any property change requests a rebind. setViewModel moves that listener
 * from the old form to the new one. Each watcher looks up the current form on every edit.
 */
package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.container.DraratixButtonInputWrapper;
import com.google.android.material.textfield.TextInputEditText;

import app.registration.RegistrationFormState2;

/**
 * The binding type of the registration's security-question step (layout
 * fragment_registration_security_questions): each question's picker (the wrapper shows the picked
 * question) and its answer field, written back two-way into the form's firstName and ssnLast4.
 */
public abstract class RegistrationSecurityQuestionBinding extends ViewDataBinding {
    public final View root;
    public final DraratixButtonInputWrapper questionOneWrapper;
    public final DraratixButtonInputWrapper questionTwoWrapper;
    public final TextInputEditText questionOneField;
    public final TextInputEditText questionTwoField;
    protected RegistrationFormState2 viewModel;

    /**
     * One shared callback instance so it can be removed from a replaced form. Any property id
     * triggers a full rebind.
     */
    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected RegistrationSecurityQuestionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.root = root;
        this.questionOneWrapper = root.findViewById(R.id.questionOneWrapper);
        this.questionTwoWrapper = root.findViewById(R.id.questionTwoWrapper);
        this.questionOneField = root.findViewById(R.id.questionOneField);
        this.questionTwoField = root.findViewById(R.id.questionTwoField);
        // true routes the first field's edits to firstName; false routes the second field's edits
        // to ssnLast4.
        questionOneField.addTextChangedListener(new Answer(true));
        questionTwoField.addTextChangedListener(new Answer(false));
    }

    public void setViewModel(RegistrationFormState2 viewModel) {
        // The old form is unhooked before the swap so its later changes no longer rebind this
        // binding.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        // Rebinding also happens for a null form, so the views are re-evaluated with no model.
        requestRebind();
    }

    /** Writes an answer field's edits back into the form, unless the form already holds them. */
    private final class Answer implements TextWatcher {
        /**
         * Chooses the target: true writes firstName, false writes ssnLast4.
         */
        private final boolean first;

        Answer(boolean first) {
            this.first = first;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no form set, edits are dropped and not kept for a later form.
            if (viewModel == null) {
                return;
            }
            String text = s.toString();
            // The setter is called only when the text differs. Example: the form holds "Rex" and
            // the field shows "Rex", so nothing is called; typing "Rexy" calls
            // setFirstName("Rexy"). Editable.toString() is never null, while a null firstName
            // counts as different under TextUtils.equals, so the first edit against a null value
            // is always written.
            if (first && !TextUtils.equals(text, viewModel.firstName)) {
                viewModel.setFirstName(text);
            } else if (!first && !TextUtils.equals(text, viewModel.ssnLast4)) {
                viewModel.setSsnLast4(text);
            }
        }
    }
}
