package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.PaymentRequestParams;

/**
 * The binding of layout activity_payment_confirmation as PaymentConfirmationActivity uses it: the
 * payment made, the done button (primaryButton) and the AutoPay offer (mapButton).
 */
public abstract class PaymentConfirmationBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button mapButton;
    protected PaymentRequestParams model;

    protected PaymentConfirmationBinding(Object bindingComponent, View root, Button primaryButton, Button mapButton) {
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.mapButton = mapButton;
    }

    public PaymentRequestParams getModel() {
        return model;
    }

    public abstract void setModel(PaymentRequestParams model);
}
