package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.draratix.mobile.R;

/**
 * The view binding of layout "layout" (view binding's generated code, written by hand): a toolbar,
 * the screen's content in container or content_container, and a save button under it.
 */
public final class LayoutBinding {
    private final View root;
    public final Toolbar toolbar;
    public final FrameLayout container;
    public final FrameLayout contentContainer;
    public final Button saveButton;
    /** The same shell under the names the outage report uses: the root, the content frame, the sticky button. */
    public final View rootLayout;
    public final FrameLayout contentFrame;
    public final Button stickyCtaButton;

    private LayoutBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.container = root.findViewById(R.id.container);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.saveButton = root.findViewById(R.id.save_button);
        this.rootLayout = root;
        this.contentFrame = container;
        this.stickyCtaButton = root.findViewById(R.id.sticky_cta_button);
    }

    public View getRoot() {
        return root;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        return new LayoutBinding(inflater.inflate(R.layout.layout, null, false));
    }
}
