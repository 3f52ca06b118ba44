/*
 * Holds the override screen's state for one device: the chosen date, the active and pending
 * overrides, and the load flags. The date, override-list and cancel callbacks read and write these
 * fields.
 */
package app.galberel;

import app.ui.ObservableModel;
import java.util.Calendar;
import service.ReportService;
import service.SumService;
import v4.Account;
import v4.GalbeRelOverride;

public final class OverrideState extends ObservableModel {

    public final String deviceId;
    public final ReportService client;
    public final Account device;

    public Calendar selectedDate;

    public boolean loading;

    public boolean loadFailed;

    public GalbeRelOverride activeOverride;
    public GalbeRelOverride pendingOverride;

    public OverrideState(ReportService client,
                         SumService sumService,
                         String deviceId) {
        this.client = client;
        this.deviceId = deviceId;

        // The account is taken from the session when the state is constructed and is not refreshed
        // afterward.
        this.device = sumService.getSession();
    }


    /** The device's overrides as last loaded; null while they load (field 715). */
    public java.util.List<GalbeRelOverride> overrideList;
}
