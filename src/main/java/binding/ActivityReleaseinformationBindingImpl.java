// The binding of layout activity_releaseinformation (data binding's generated code, written by hand).
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import databinding.ReleaseOfInformationBinding;
import releaseinfo.ReleaseOfInfoModel;

/**
 * Reflects a ReleaseOfInfoModel's selected option as three checked views. The views are enabled
 * only while the model is available and not loading.
 */
public class ActivityReleaseinformationBindingImpl extends ReleaseOfInformationBinding {
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public ActivityReleaseinformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(ReleaseOfInfoModel model) {
        // The old model is read from this.model before super.setModel receives the new one, so the
        // callback can still be detached from it.
        if (this.model != null) {
            this.model.removeOnPropertyChangedCallback(rebind);
        }
        if (model != null) {
            model.addOnPropertyChangedCallback(rebind);
        }
        super.setModel(model);
    }

    @Override
    protected void executeBindings() {
        // Each option string checks at most one of the three views. Any other value, or a null
        // model, leaves all three unchecked.
        String option = model == null ? null : model.selectedOption;
        // A null model gives false, which disables all three views.
        boolean enabled = model != null && model.available && !model.loading;
        whoToReleaseGroup.setChecked("NOINFO".equals(option));
        workStart.setChecked("ALLINFO".equals(option));
        checkBox5.setChecked("ALLINFOEXUSG".equals(option));
        whoToReleaseGroup.setEnabled(enabled);
        workStart.setEnabled(enabled);
        checkBox5.setEnabled(enabled);
    }
}
