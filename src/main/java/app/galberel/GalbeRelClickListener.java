package app.galberel;

import android.content.Intent;
import android.view.View;

import app.ui.ActivityHolder;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.usage.galberel.AdjustThermostatActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

// Shared click listener; kind selects the screen and action.
public final class GalbeRelClickListener implements View.OnClickListener {

    /**
     * Kind 0 needs a GalbeRelActivity host and opens thermostat adjustment. Any other kind
     * needs an AlertPreferencesActivity. A mismatched host throws ClassCastException.
     */
    public final int kind;
    public final ActivityHolder activity;

    public GalbeRelClickListener(ActivityHolder activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityHolder host = activity;
        switch (kind) {
            case 0:
                GalbeRelActivity this$0 = (GalbeRelActivity) host;
                Intent intent = new Intent(this$0, AdjustThermostatActivity.class);
                GalbeRelState viewModel = (GalbeRelState) this$0.viewModel;
                // getSelectedOption returns null before options load, and the tap is ignored then. The
                // result comes back with request code 778.
                if (viewModel.getSelectedOption() == null) {
                    break;
                }
                intent.putExtra("DEVICEID", viewModel.getSelectedOption().id);
                this$0.startActivityForResult(intent, 778);
                break;
            default:
                ((AlertPreferencesActivity) host).onBillThresholdTooltipClicked(view);
                break;
        }
    }
}
