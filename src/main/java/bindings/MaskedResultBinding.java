package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlookup.LookupState;

import com.draratix.mobile.R;

/**
 * The binding type of the masked-username step (layout fragment_validation_result): the list of
 * masked usernames and the message with its return-to-sign-in link.
 */
public abstract class MaskedResultBinding extends ViewDataBinding {
    public final RecyclerView resultsList;
    public final TextView messageText;
    protected LookupState viewModel;

    protected MaskedResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.resultsList = root.findViewById(R.id.resultsList);
        this.messageText = root.findViewById(R.id.messageText);
    }

    public void setViewModel(LookupState viewModel) {
        this.viewModel = viewModel;
    }
}
