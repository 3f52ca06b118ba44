package databinding;

import android.view.LayoutInflater;
import android.view.View;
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
