/*
 * Click handler for screens held through an ActivityHolder, choosing its action by kind. Kind 0
 * opens a help modal from the autopay screen. Kind 1 opens the microsite address from remote
 * config outside the app. Any other kind closes the registration confirmation screen. The owner is
 * cast to the activity that each kind expects.
 */
package app.ui.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.paperless.MicrositeModalActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationConfirmationActivity;

import app.config.RemoteConfig;
import app.ui.ActivityHolder;

public final class ModalNavClickListener implements View.OnClickListener {

    public final int kind;
    public final ActivityHolder owner;

    public ModalNavClickListener(ActivityHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object obj = owner;
        int i = kind;
        if (i == 0) {
            int index = AutoPayActivity.DEFAULT_INDEX;
            AutoPayActivity activity = (AutoPayActivity) obj;
            activity.getClass();
            Intent intent = new Intent(activity, ModalActivity.class);
            // Uses a different title, body and image from the other autopay help listener, so the
            // two buttons show different modals.
            intent.putExtra("modalTitle", activity.getString(2132018534));
            intent.putExtra("modalBody", activity.getString(2132018533));
            intent.putExtra("modalImage", 2131231606);
            activity.startActivity(intent);
        } else if (i == 1) {
            int index = MicrositeModalActivity.DEFAULT_INDEX;
            MicrositeModalActivity activity = (MicrositeModalActivity) obj;
            activity.getClass();
            RemoteConfig config = RemoteConfig.INSTANCE;
            config.getClass();
            // The URL is passed as the data of an ACTION_VIEW intent, so the system picks an app
            // that can handle it.
            String url = config.getMicrositeUrl();
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } else {
            // Any kind other than 0 and 1 ends the registration confirmation activity.
            int index = RegistrationConfirmationActivity.DEFAULT_INDEX;
            ((RegistrationConfirmationActivity) obj).finish();
        }
    }
}
