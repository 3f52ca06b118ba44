/*
 * Binds the security-question step to a ForgotPinViewModel. A watcher copies each edit of the
 * answer input into the model and announces field 145. setViewModel keeps one property callback on
 * whichever model is current, so any change there requests a rebind. Text typed before a model is
 * set goes nowhere.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.accountlookup.ForgotPinViewModel;

import com.draratix.mobile.R;

/**
 * The binding type of the forgot-username security-question step (layout
 * fragment_security_question): the picked masked username, the answer (two-way into the view
 * model's phoneNumber, field 145) and the answer's error (field 724).
 */
public abstract class SecurityQuestionBinding extends ViewDataBinding {
    public final TextView usernameText;
    public final EditText answerInput;
    public final TextView errorText;
    protected ForgotPinViewModel viewModel;

    private final Observable.OnPropertyChangedCallback modelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    protected SecurityQuestionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.usernameText = root.findViewById(R.id.usernameText);
        this.answerInput = root.findViewById(R.id.answerInput);
        this.errorText = root.findViewById(R.id.errorText);
        answerInput.addTextChangedListener(new FieldWatcher(text -> {
            if (viewModel != null) {
                // The answer is stored in the model's phoneNumber field as the code has it, so
                // code reading phoneNumber on this model sees the answer.
                viewModel.phoneNumber = text;
                viewModel.notifyFieldChanged(145);
            }
        }));
    }

    /**
     * The callback is removed from the old model before the new one is stored.
     */
    public void setViewModel(ForgotPinViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(modelChanged);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.addOnPropertyChangedCallback(modelChanged);
        }
        requestRebind();
    }
}
