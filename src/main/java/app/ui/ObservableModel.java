/*
 * Screen model that implements data-binding Observable with a lazily created
 * PropertyChangeRegistry. Callbacks are added and removed under the object's lock, and every
 * notify method does nothing until the first callback has been added. The short aliases at the end
 * forward to the full methods.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import model.ScreenModel;

public class ObservableModel extends ScreenModel implements Observable {

    /**
     * Transient, so Java serialization leaves the registry out; it stays null until a callback is
     * added.
     */
    public transient PropertyChangeRegistry callbacks;

    public ObservableModel() {
        super(1);
    }

    @Override
    public final synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removal never sets callbacks back to null, so the registry is made only once.
        if (this.callbacks == null) {
            this.callbacks = new PropertyChangeRegistry();
        }
        this.callbacks.add(callback);
    }

    @Override
    public final synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry = this.callbacks;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public final synchronized void notifyPropertyChanged() {
        PropertyChangeRegistry registry = this.callbacks;
        if (registry != null) {
            // Field id 0 is data binding's id for all properties, so listeners treat every field
            // as changed.
            registry.notifyChange(this, 0);
        }
    }

    public final void notifyFieldChanged(int fieldId) {
        PropertyChangeRegistry registry = this.callbacks;
        if (registry != null) {
            registry.notifyChange(this, fieldId);
        }
    }

    /** notifyFieldChanged, as some screens call it. */
    public final void notifyChange(int fieldId) {
        notifyFieldChanged(fieldId);
    }

    /** addOnPropertyChangedCallback, as some screens call it. */
    public final void addCallback(Observable.OnPropertyChangedCallback callback) {
        addOnPropertyChangedCallback(callback);
    }

    /** removeOnPropertyChangedCallback, as some screens call it. */
    public final void removeCallback(Observable.OnPropertyChangedCallback callback) {
        removeOnPropertyChangedCallback(callback);
    }
}
