// The binding of layout fragment_home (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

public class FragmentHomeBindingImpl extends ViewDataBinding {
    public final LinearLayout homeCards;
    public final TextView homeMessage;

    private String message;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        homeCards = root.findViewById(R.id.home_cards);
        homeMessage = root.findViewById(R.id.home_message);
        setRootTag(root);
        invalidateAll();
    }

    /** The home's loading or error line; null hides it. */
    public void setMessage(String message) {
        this.message = message;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        homeMessage.setText(message);
        homeMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }
}
