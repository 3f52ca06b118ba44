package app.feedback;

import android.util.Log;

import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.MDResultCallback;

/** The outcome of a feedback form request: a failure is only logged, the screen goes on. */
public final class MedalliaCallback implements MDResultCallback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(MDExternalError error) {
        Log.w("MedalliaCallback", "feedback form not shown: " + error.getMessage());
    }
}
