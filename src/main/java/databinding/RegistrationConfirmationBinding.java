package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registration.SessionState;

/**
 * The binding type of the registration's done screen (layout activity_registration_confirmation):
 * the message, the button that leaves and the one that sends the confirmation email again.
 */
public abstract class RegistrationConfirmationBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button primaryButton;
    public final Button secondaryButton;
    protected SessionState viewModel;

    protected RegistrationConfirmationBinding(Object bindingComponent, View root, TextView messageText,
            Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, 1);
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public void setViewModel(SessionState viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
