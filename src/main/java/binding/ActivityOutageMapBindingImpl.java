// The binding of layout activity_outage_map (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.draratix.mobile.R;
import databinding.OutageMapBinding;

/**
 * Shows the outage map web view under a header whose text comes from setHeader.
 */
public class ActivityOutageMapBindingImpl extends OutageMapBinding {
    /**
     * Maps each view id to an index number. The table is filled once, when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.webView, 4);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;

    public final LinearLayout contentLayout;
    public final WebView webView;
    private final TextView headerText;

    public ActivityOutageMapBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout contentLayout, WebView webView) {
        // The superclass is given 0 and the web view. The header TextView is looked up from root
        // here rather than passed in.
        super(bindingComponent, root, 0, webView);
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.headerText = root.findViewById(R.id.outageMapHeader);
    }

    @Override
    public void setHeader(String header) {
        this.header = header;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null header leaves the TextView empty.
        headerText.setText(header);
    }
}
