/*
 * Opens the generic modal screen from the autopay screen, passing a title, a body and an image
 * resource as intent extras.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.common.ModalActivity;

public final class AutoPayHelpClickListener implements View.OnClickListener {
    public final AutoPayActivity context;

    public AutoPayHelpClickListener(AutoPayActivity context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int index = AutoPayActivity.DEFAULT_INDEX;
        AutoPayActivity activity = this.context;
        activity.getClass();
        Intent i = new Intent(activity, ModalActivity.class);
        // The title and body are resolved to strings here, while the image is passed as a raw
        // resource id.
        i.putExtra("modalTitle", activity.getString(2132018537));
        i.putExtra("modalBody", activity.getString(2132018536));
        i.putExtra("modalImage", 2131231607);
        activity.startActivity(i);
    }
}
