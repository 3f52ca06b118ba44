package app.galberel;

import android.view.View;

import app.ui.ActivityHolder;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

// Shared click listener; kind selects the screen and action.
public final class AlertClickListener implements View.OnClickListener {

    /**
     * Kind 0 needs a GalbeRelActivity host and opens schedule editing with 1. Any other kind
     * needs an AlertPreferencesActivity and opens language selection.
     */
    public final int kind;
    public final ActivityHolder activity;

    public AlertClickListener(ActivityHolder activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityHolder host = activity;
        switch (kind) {
            case 0:
                ((GalbeRelActivity) host).openEditSchedule(1);
                break;
            default:
                ((AlertPreferencesActivity) host).languageSelectionClick(view);
                break;
        }
    }
}
