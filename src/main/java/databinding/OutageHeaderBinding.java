package databinding;

import android.view.View;
import android.widget.TextView;

/** The outage status screen's header: its title and refresh button. */
public class OutageHeaderBinding {
    public final TextView titleText;
    public final View refreshButton;

    public OutageHeaderBinding(TextView titleText, View refreshButton) {
        this.titleText = titleText;
        this.refreshButton = refreshButton;
    }
}
