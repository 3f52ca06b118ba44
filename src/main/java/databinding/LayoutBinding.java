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
    }
}
