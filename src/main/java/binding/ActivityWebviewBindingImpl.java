// The binding of layout activity_webview (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;

public class ActivityWebviewBindingImpl extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.webView, 3);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final WebView webView;

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @Override
    protected void executeBindings() {
    }
}
