// The view binding of layout dpl_base (view binding's generated code, written by hand).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.draratix.mobile.R;

public final class LayoutBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    private LayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dpl_base, null, false);
        return new LayoutBinding((LinearLayout) root);
import android.widget.Button;
import android.widget.FrameLayout;

import com.draratix.mobile.R;

/**
 * The view binding of layout "layout" (view binding's generated code, written by hand): a toolbar,
 * a content container and a save button under it.
 */
public final class LayoutBinding {
    private final View root;
    public final FrameLayout contentContainer;
    public final Button saveButton;

    private LayoutBinding(View root) {
        this.root = root;
        this.contentContainer = root.findViewById(R.id.content_container);
        this.saveButton = root.findViewById(R.id.save_button);
    }

    public View getRoot() {
        return root;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        return new LayoutBinding(inflater.inflate(R.layout.layout, null, false));
    }
}
