// The binding of layout fragment_account_activity (data binding's generated code, written by hand).
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

/**
 * Drives a loading indicator and a message line from two fields, which setLoading and setMessage
 * store before scheduling a rebind. executeBindings applies both states in one pass. historyList
 * is exposed for other code to fill; the binding itself never writes to it.
 */
public class FragmentAccountActivityBindingImpl extends ViewDataBinding {
    public final LinearLayout historyList;
    private final View progress;
    private final TextView messageText;
    /**
     * Starts false, so the first pass after invalidateAll hides the progress view.
     */
    private boolean mLoading;
    private String mMessage;

    public FragmentAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        historyList = root.findViewById(R.id.history_list);
        progress = root.findViewById(R.id.history_progress);
        messageText = root.findViewById(R.id.history_message);
        setRootTag(root);
        invalidateAll();
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        requestRebind();
    }

    public void setMessage(String message) {
        mMessage = message;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        messageText.setText(mMessage);
        // Only null hides the line; an empty string leaves the message view visible with no text.
        messageText.setVisibility(mMessage == null ? View.GONE : View.VISIBLE);
    }
}
