package details;

import app.ui.ObservableModel;

import v4.ServiceDetails;

/**
 * The model of a service details screen: the loaded details, copied field by field so each one
 * notifies its own id, and the screen's state (loading, loaded, empty) recomputed after each step.
 */
public class ServiceDetailsViewModel extends ObservableModel {
    public enum State { LOADING, LOADED, EMPTY }

    public boolean loading = true;
    public boolean loaded;
    public ServiceDetails details;
    public String title;
    public String name;
    public String startDate;
    public String endDate;
    public String status;
    public State state = State.LOADING;

    /** Notifies the observers of one field. */
    public void notifyPropertyChanged(int fieldId) {
        notifyFieldChanged(fieldId);
    }

    /** The state follows the copied fields: loaded with a name, empty without one. */
    public void updateState() {
        state = !loaded ? (loading ? State.LOADING : State.EMPTY) : (name == null ? State.EMPTY : State.LOADED);
    }
}
