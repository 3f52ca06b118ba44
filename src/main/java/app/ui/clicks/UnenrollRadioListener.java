/*
 * Enables the unenroll screen's sticky button once a radio option is checked.
 */
package app.ui.clicks;

import android.widget.RadioGroup;

import com.draratix.mobile.ui.billing.autopay.UnenrollAutoPayActivity;

import app.ui.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UnenrollRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UnenrollAutoPayActivity activity;

    public UnenrollRadioListener(UnenrollAutoPayActivity unenrollAutoPayActivity) {
        this.activity = unenrollAutoPayActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i10 = UnenrollAutoPayActivity.NO_RESULT;
        ActivityHolder activityHolder = (ActivityHolder) this.activity;
        Intrinsics.checkNotNullParameter(activityHolder, "this$0");
        // RadioGroup passes -1 when the selection is cleared, so only a real id enables the
        // button; nothing here disables it again.
        if (i > 0) {
            activityHolder.setStickyButtonEnabled(true);
        }
    }
}
