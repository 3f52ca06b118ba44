/*
 * Holds the edit-schedule screen's state: the event being edited, its start, end and selected
 * times, the chosen day, and actionType, which EditScheduleCallback reads to pick the analytics
 * event after a save.
 */
package app.galberel;

import app.ui.ObservableModel;
import java.text.SimpleDateFormat;
import java.util.Locale;
import service.ReportService;
import service.SumService;
import v4.PinResponse;

public final class ScheduleState extends ObservableModel {
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("h:mm aa", Locale.US);

    public ReportService client;
    public SumService service;

    public PinResponse event;

    public PinResponse.Time startTime;
    public PinResponse.Time endTime;
    public PinResponse.Time selectedTime;

    public boolean enabled;

    public String selectedDay;

    public int actionType;

    /** True while the schedule loads (field 480). */
    public boolean loading;
}
