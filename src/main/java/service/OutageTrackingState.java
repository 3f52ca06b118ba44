package service;

import java.util.List;

import app.model.OutageRecord;
import app.ui.ObservableModel;

/**
 * The outages the tracker loaded and the status it shows for them (field 907 on a change).
 */
public class OutageTrackingState extends ObservableModel {
    public enum Status {
        EMPTY,
        MULTIPLE,
        CANCELED,
        TODAY,
        TOMORROW,
        CONFIRMED,
        ONOURWAY,
        INPROGRESS,
        COMPLETE
    }

    public List<OutageRecord> outages;
    public OutageRecord currentOutage;
    public Status status = Status.EMPTY;

    public void setStatus(Status status) {
        this.status = status;
        notifyFieldChanged(907);
    }
}
