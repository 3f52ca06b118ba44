// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime (an AAR that no registry
// here serves): the base of the app's binding classes, holding the bound layout's root view, finding the
// tagged and id'd views of a layout, and writing the bound values to the views on the next frame.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebind = this::executePendingBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The views of an inflated layout by their binding slot: the root (tag "layout/..._0") is slot 0,
     * a view tagged "binding_N" is slot N, and a view whose id is in viewsWithIds is the slot given there.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                index = slot(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = slot(text, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slot(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Marks the root view as bound by this binding. */
    public void setRootTag(View root) {
        BOUND_ROOTS.put(root, this);
    }

    /** The binding that a layout's root view was bound by, or null. */
    public static ViewDataBinding getBinding(View root) {
        return BOUND_ROOTS.get(root);
    }

    /** Marks every bound value as changed: they are written to the views on the next frame. */
    public void invalidateAll() {
        requestRebind();
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            MAIN.post(mRebind);
        }
    }

    /** Writes the bound values to the views now. */
    public void executePendingBindings() {
        MAIN.removeCallbacks(mRebind);
        mPendingRebind = false;
        executeBindings();
    }

    protected abstract void executeBindings();
}
