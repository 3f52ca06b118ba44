// The binding of layout activity_releaseinformation as the release-of-information screen names it (data
// binding's generated code, written by hand); the mapper builds its ActivityReleaseinformationBindingImpl.
package databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.draratix.mobile.R;

import releaseinfo.ReleaseOfInfoModel;

public abstract class ReleaseOfInformationBinding extends ViewDataBinding {
    /** The options: release nothing, everything, everything but usage. */
    public final RadioButton whoToReleaseGroup;
    public final RadioButton workStart;
    public final RadioButton checkBox5;

    protected ReleaseOfInfoModel model;

    protected ReleaseOfInformationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        whoToReleaseGroup = root.findViewById(R.id.who_to_release_group);
        workStart = root.findViewById(R.id.work_start);
        checkBox5 = root.findViewById(R.id.check_box5);
    }

    public void setModel(ReleaseOfInfoModel model) {
        this.model = model;
        requestRebind();
    }
}
