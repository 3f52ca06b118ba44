package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.ui.common.control.AnimatedImageView;

import app.ui.actions.PaymentViewModel;

/**
 * The binding of layout activity_payment_new as NewPaymentActivity uses it: the amount options,
 * the amount, the payment method and date rows, the receipt details, the terms link, submit and
 * cancel, and the submit animation.
 */
public abstract class PaymentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /** The amount option "amount due". */
    public final View movingDateButton;
    /** The amount option "other amount". */
    public final View reviewNextButton;
    public final EditText amountInput;
    /** The payment method row (opens the wallet sheet). */
    public final View navigationButton;
    /** The payment date row. */
    public final View serviceDateButton;
    public final View paymentDateButton;
    /** Shows or hides the receipt email and phone. */
    public final View releaseInfoButton;
    /** The terms link. */
    public final View dateSelectionButton;
    public final Button submitButton;
    /** Cancels the scheduled payment being edited. */
    public final View confirmButton;
    public final AnimatedImageView paymentSubmitLoading;
    public final AnimatedImageView paymentSubmitCheck;
    public final FrameLayout paymentCompleteReveal;
    public final ImageView paymentRevealAnchor;
    protected PaymentViewModel data;

    protected PaymentBinding(Object bindingComponent, View root, Toolbar toolbar, View movingDateButton,
            View reviewNextButton, EditText amountInput, View navigationButton, View serviceDateButton,
            View paymentDateButton, View releaseInfoButton, View dateSelectionButton, Button submitButton,
            View confirmButton, AnimatedImageView paymentSubmitLoading, AnimatedImageView paymentSubmitCheck,
            FrameLayout paymentCompleteReveal, ImageView paymentRevealAnchor) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.movingDateButton = movingDateButton;
        this.reviewNextButton = reviewNextButton;
        this.amountInput = amountInput;
        this.navigationButton = navigationButton;
        this.serviceDateButton = serviceDateButton;
        this.paymentDateButton = paymentDateButton;
        this.releaseInfoButton = releaseInfoButton;
        this.dateSelectionButton = dateSelectionButton;
        this.submitButton = submitButton;
        this.confirmButton = confirmButton;
        this.paymentSubmitLoading = paymentSubmitLoading;
        this.paymentSubmitCheck = paymentSubmitCheck;
        this.paymentCompleteReveal = paymentCompleteReveal;
        this.paymentRevealAnchor = paymentRevealAnchor;
    }

    public PaymentViewModel getData() {
        return data;
    }

    public abstract void setData(PaymentViewModel data);
}
