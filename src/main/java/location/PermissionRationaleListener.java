/*
 * When the user confirms the location rationale dialog, the outage map activity asks again for
 * precise location; the answer comes back through the activity's permission result callback under
 * request code 181.
 */
package location;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.draratix.mobile.ui.outage.map.OutageMapActivity;

/** The location rationale's OK: asks for the fine location permission again. */
public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    private final OutageMapActivity activity;

    public PermissionRationaleListener(OutageMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 181);
    }
}
