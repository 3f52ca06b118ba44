package appointment;

import java.util.List;

import model.ScreenModel;
import service.Formatter;
import service.SumService;
import v4.Appointment;

/** The appointments screen's model: the selected account's service appointments. */
public class AppointmentModel extends ScreenModel {
    public List<Appointment> items;
    public SumService service;
    public Formatter formatter;

    public AppointmentModel() {
        super(1);
    }
}
