package app.ui;

import model.ScreenModel;

public class ObservableModel extends ScreenModel implements N1.h_2 {

    /**
     * Transient, so it is left out of Java serialization; it is created lazily on the first
     * registration.
     */
    public transient N1.j_2 callbacks;

    public ObservableModel() {
        super(1);
    }

    @Override
    public final synchronized void b(N1.h_2.a_2 callback) {
        if (this.callbacks == null) {
            this.callbacks = new N1.j_2();
        }
        this.callbacks.b(callback);
    }

    @Override
    public final synchronized void c(N1.h_2.a_2 callback) {
        N1.b_2 registry = this.callbacks;
        if (registry != null) {
            registry.g(callback);
        }
    }

    public final synchronized void notifyPropertyChanged() {
        N1.b_2 registry = this.callbacks;
        if (registry != null) {
            // Uses field id 0, in contrast to notifyFieldChanged's specific ids.
            registry.d(0, this);
        }
    }

    /**
     * Unlike the methods above, this is not synchronized.
     */
    public final void notifyFieldChanged(int fieldId) {
        N1.b_2 registry = this.callbacks;
        if (registry != null) {
            registry.d(fieldId, this);
        }
    }
}
