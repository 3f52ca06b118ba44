package app.billview;

import app.config.ObservedPropertyDelegate;
import app.ui.ObservableModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import v4.ProfileResponse;

/**
 * The state of the move's identity form: which answer of each of its two questions is selected
 * (by the selected option's view id), the customer profile loaded for them, whether it is loading,
 * and the selected profile entry. Its bound properties notify their own ids.
 */
public class MoveFormFragment extends ObservableModel {
    /** The bound properties by index: 0 loading, 7 selectedIndex (the rest are the form's fields). */
    public static final KProperty[] properties = new KProperty[8];

    static {
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(MoveFormFragment.class, "loading", "getLoading()Z", 0));
        properties[7] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(MoveFormFragment.class, "selectedIndex", "getSelectedIndex()I", 0));
    }

    public ProfileResponse profile;
    public boolean noProfileData;
    public int firstSelectionId;
    public int secondSelectionId;
    public final ObservedPropertyDelegate<Boolean> loading = new ObservedPropertyDelegate<>(this, null, false, 480);
    public final ObservedPropertyDelegate<Integer> selectedIndex = new ObservedPropertyDelegate<>(this, null, -1, 738);

    public int getFirstSelectionId() {
        return firstSelectionId;
    }

    public int getSecondSelectionId() {
        return secondSelectionId;
    }

    /** Notifies the observers of one field. */
    public void notifyPropertyChanged(int fieldId) {
        notifyFieldChanged(fieldId);
    }
}
