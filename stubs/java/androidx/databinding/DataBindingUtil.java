// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (an AAR that no registry
// here serves). Like the build-generated mapper it stands in for, it asks the app's own mapper,
// <application package>.DataBinderMapperImpl, for the binding of a layout; with no such mapper there is
// no binding (null).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    /** The binding of a view inflated from a data-binding layout (its root carries the layout's tag). */
    public static <T extends ViewDataBinding> T bind(View root) {
        DataBinderMapper mapper = mapper(root);
        Object tag = root.getTag();
        if (mapper == null || !(tag instanceof String)) {
            return null;
        }
        int layoutId = mapper.getLayoutId((String) tag);
        return layoutId == 0 ? null : bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        DataBinderMapper mapper = mapper(root);
        return mapper == null ? null : (T) mapper.getDataBinder(component, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper(View view) {
        if (sMapper == null) {
            try {
                String name = view.getContext().getApplicationContext().getPackageName() + ".DataBinderMapperImpl";
                sMapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return sMapper;
    }
}
