/*
 * Serves as one callback object for three unrelated jobs, and the constructor used decides which
 * job by what it stores in the shared holder field: a cached JSON settings file to read, a
 * non-null annotations object to return, or a registration form that receives a loaded list of
 * security questions. Each method casts holder to the type its constructor stored. A mismatched
 * call fails on that cast, except in loadCachedSettings, where the cast failure is caught and
 * logged and null is returned. The static helper builds and throws the not-null failures used by
 * the annotations constructor and getter.
 */
package app.registration;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.json.JSONObject;

import service.ResultCallback;
import service.ServiceResult;

public class CachedSettingsLoader implements ResultCallback, na.a_2 {
    // Holds the annotations, the settings file or the form state, depending on the constructor used.
    public final Object holder;

    @Override // service.ResultCallback
    public void onResult(ServiceResult result) {
        // Expects the result value to be the List of questions; it is stored on the form, and
        // notifyFieldChanged is called with id 489 so observers of that field refresh.
        List list = (List) result.value;
        RegistrationFormState2 registrationFormState2 = (RegistrationFormState2) this.holder;
        registrationFormState2.questions = list;
        registrationFormState2.notifyFieldChanged(489);
    }

    public JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        // Any failure while opening, reading or parsing is logged and swallowed, so a missing,
        // unreadable or malformed file ends in a null return rather than an exception.
        try {
            File file = (File) this.holder;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(j8.h_2.i(fileInputStream));
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the missing-file path where fileInputStream is still
            // null.
            j8.h_2.b(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    @Override // na.a_2
    public na.g_2 k() {
        na.g_2 annotations = (na.g_2) this.holder;
        // Rechecks the stored value on each call and fails with the kind 1 (getter) message when
        // it is null.
        if (annotations == null) {
            throwNotNullError(1);
            throw null;
        }
        return annotations;
    }

    public CachedSettingsLoader(o8.g_2 cacheDirectory) {
        // The settings file is named com.crashlytics.settings.json and sits inside the directory
        // held in the argument's c field; the file need not exist yet.
        this.holder = new File(cacheDirectory.c, "com.crashlytics.settings.json");
    }

    public CachedSettingsLoader(na.g_2 annotations) {
        // A null argument is rejected with the kind 0 (constructor argument) message.
        if (annotations == null) {
            throwNotNullError(0);
            throw null;
        }
        this.holder = annotations;
    }

    public CachedSettingsLoader(RegistrationFormState2 viewModel) {
        this.holder = viewModel;
    }

    /**
     * Kind 1 builds a two-value message saying a getter returned null and throws
     * IllegalStateException; any other kind builds a three-value message naming a null constructor
     * argument and throws IllegalArgumentException. The method is declared void, so callers still
     * write throw null after it to end their path, though it never returns normally.
     */
    public static void throwNotNullError(int kind) {
        String format;
        Object[] objArr = new Object[kind == 1 ? 2 : 3];
        if (kind == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (kind == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (kind != 1) {
            objArr[2] = "<init>";
        }
        if (kind == 1) {
            format = String.format("@NotNull method %s.%s must not return null", objArr);
        } else {
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        }
        if (kind == 1) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }
}
