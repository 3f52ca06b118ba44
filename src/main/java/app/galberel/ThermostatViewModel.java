package app.galberel;

import app.ui.ObservableModel;

/**
 * A thermostat screen's model: whether the premise has more than one thermostat (field 240).
 */
public class ThermostatViewModel extends ObservableModel {
    public boolean hasMultiple;
}
