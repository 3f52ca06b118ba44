// The binding of layout activity_registration_confirmation (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.draratix.mobile.R;

import databinding.RegistrationConfirmationBinding;

public class ActivityRegistrationConfirmationBindingImpl extends RegistrationConfirmationBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.subtitleText, 2);
        viewsWithIds.put(R.id.logoImage, 3);
        viewsWithIds.put(R.id.iconLayout, 4);
        viewsWithIds.put(R.id.checkImage, 5);
        viewsWithIds.put(R.id.continueButton, 7);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final Button continueButton;
    public final ImageView logoImage;
    public final TextView detailText;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActivityRegistrationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Button continueButton, ImageView logoImage, TextView detailText, TextView titleText, TextView subtitleText) {
        // The detail text carries the screen's message; continue leaves, resend sends the email again.
        super(bindingComponent, root, detailText, continueButton, (Button) root.findViewById(R.id.resendButton));
        this.continueButton = continueButton;
        this.logoImage = logoImage;
        this.detailText = detailText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    protected void executeBindings() {
        String username = viewModel == null ? null : viewModel.token;
        subtitleText.setText(username);
        subtitleText.setVisibility(username == null ? View.GONE : View.VISIBLE);
    }
}
