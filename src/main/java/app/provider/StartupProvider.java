package app.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.startup.StartupException;

import app.startup.AppInitializer;

/**
 * The startup content provider that the manifest declares: when the process starts it hands its own
 * meta-data to {@link AppInitializer}, which creates the initializers named there.
 */
public final class StartupProvider extends StubContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            throw new StartupException("Context cannot be null");
        }
        try {
            ProviderInfo info = context.getPackageManager().getProviderInfo(
                    new ComponentName(context, StartupProvider.class), PackageManager.GET_META_DATA);
            AppInitializer.getInstance(context).discoverComponents(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e);
        }
        return true;
    }
}
