// Stand-in for androidx.databinding.ObservableBoolean of the data-binding runtime (an AAR that no
// registry here serves): a boolean whose changes are told to its property callbacks.
package androidx.databinding;

public class ObservableBoolean implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            callbacks.notifyChange(this, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
