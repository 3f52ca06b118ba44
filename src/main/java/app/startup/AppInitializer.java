/*
 * Runs startup work once per component class. getInstance lazily builds one shared instance under
 * sLock. discoverComponents picks Initializer classes out of a metadata bundle into mDiscovered,
 * and initializeComponent then creates each one depth-first after its dependencies. Results are
 * cached in mInitialized, keyed by class, so a dependency shared by several components is created
 * only once. The in-progress set passed down the recursion detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers the startup components listed in a metadata bundle and initializes each of them
 * once, after the components it depends on.
 */
public final class AppInitializer {

    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully published
     * instance. The second check, made under sLock, stops two threads from both constructing one.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Keeps the application context, so the process-wide singleton does not hold on to
        // whichever context first asked for it.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverComponents(Bundle bundle) {
        // String resource whose value marks a metadata entry as a startup component
        String string = this.mContext.getString(2132017469);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                HashSet set = this.mDiscovered;
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        // Classes that are not Initializer subclasses are dropped; a missing
                        // class ends discovery with StartupException.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            set.add(cls);
                        }
                    }
                }
                // One in-progress set is shared across all top-level calls. It is empty again
                // after each successful call, because every finished class removes itself.
                Iterator it2 = set.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        HashMap map = this.mInitialized;
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already on the current path means a cycle. For A depending on B depending on
            // A, the inner call throws IllegalStateException, and each enclosing frame's catch
            // wraps it, so the caller sees a StartupException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            // Skips dependencies that were already created. The rest are created
                            // first, so their results are in mInitialized before this create runs.
                            if (!map.containsKey(dependency)) {
                                initializeComponent(dependency, hashSet);
                            }
                        }
                    }
                    Object result = initializer.create(this.mContext);
                    // The cycle check runs before the cache check, so the class must leave the
                    // path here, or any later reference to it would be reported as a cycle.
                    hashSet.remove(cls);
                    map.put(cls, result);
                    return result;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
            // A class that was already created returns its cached result without being constructed
            // again.
            return map.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
