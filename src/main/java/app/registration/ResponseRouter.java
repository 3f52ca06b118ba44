/*
 * Routes a service result by kind and also serves as a DoubleFunction over a Compose Rgb colour
 * space. Kind 0 decides whether registration may go on or must give way to a maintenance screen.
 * Any other kind fills a ListViewModel and refreshes its bound fields.
 */
package app.registration;

import android.content.Intent;
import android.widget.FrameLayout;

import app.lists.ListViewModel;

import databinding.LayoutBinding;

import com.draratix.mobile.ui.common.maintenance.MaintenanceActivity;
import com.draratix.mobile.ui.unauthenticated.registration.RegisterAccountActivity;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import service.ResultCallback;
import service.ServiceResult;

import v4.MaintenanceStatus;

import java.util.ArrayList;
import java.util.List;

public final class ResponseRouter implements ResultCallback, DoubleFunction {
    public final int kind;
    public final Object target;

    public ResponseRouter(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onResult(ServiceResult response) {
        Object view = this.target;
        switch (this.kind) {
            case 0: {
                RegisterAccountActivity activity = (RegisterAccountActivity) view;
                LayoutBinding layoutBinding = activity.rootBinding;
                ((FrameLayout) layoutBinding.container).removeAllViews();
                if (response.isSuccess()) {
                    MaintenanceStatus maintenanceStatus = (MaintenanceStatus) response.value;
                    // Only a status with all set blocks registration. A failed check or a null
                    // status falls through to continueRegistration.
                    if (maintenanceStatus != null && maintenanceStatus.all) {
                        Intent intent = new Intent(activity, MaintenanceActivity.class);
                        intent.putExtra("com.draratix.mobile.ui.common.maintenance.MaintenanceActivity.MaintenanceResponse", maintenanceStatus);
                        activity.startActivity(intent);
                        // Returning here skips continueRegistration, and the registration activity
                        // itself is not finished.
                        return;
                    }
                }
                activity.continueRegistration();
                return;
            }
            default: {
                ListViewModel model = (ListViewModel) view;
                if (response.isSuccess()) {
                    model.hasData = true;
                    Object value = response.value;
                    // A successful response with no value becomes an empty list but still counts
                    // as having data.
                    model.setItems(value != null ? (List) value : new ArrayList<>());
                } else {
                    model.setItems(new ArrayList<>());
                    model.hasData = false;
                    // Field 306 is notified only on failure. The five ids below are notified in
                    // both cases, after loading is cleared.
                    model.notifyFieldChanged(306);
                }
                model.isLoading = false;
                model.notifyFieldChanged(480);
                model.notifyFieldChanged(319);
                model.notifyFieldChanged(816);
                model.notifyFieldChanged(849);
                model.notifyFieldChanged(142);
                return;
            }
        }
    }

    @Override
    public double invoke(final double d3) {
        final Rgb rgb = (Rgb) this.target;
        // Converts an encoded component back to linear with the colour space's EOTF.
        return rgb.getEotf().invoke(d3);
    }
}
