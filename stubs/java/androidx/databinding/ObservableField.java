// Stand-in for androidx.databinding.ObservableField of the data-binding runtime (an AAR that no
// registry here serves): a value whose changes are told to its property callbacks.
package androidx.databinding;

public class ObservableField<T> implements Observable {
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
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
