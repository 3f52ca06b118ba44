/*
 * Builds the ComponentName of WorkManager's SystemJobService once per instance and exposes a
 * prefixed log tag for this converter.
 */
package app.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // The application context supplies the package for the component, so any Context from the
        // same app gives the same name.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
