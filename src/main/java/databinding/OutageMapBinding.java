package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of the outage map screen (layout activity_outage_map): its header and its map. */
public abstract class OutageMapBinding extends ViewDataBinding {
    public final WebView mapView;
    protected String header;

    protected OutageMapBinding(DataBindingComponent component, View root, int localFieldCount, WebView mapView) {
        super(component, root, localFieldCount);
        this.mapView = mapView;
    }

    public abstract void setHeader(String header);
}
