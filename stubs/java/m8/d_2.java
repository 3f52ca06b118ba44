// Stands in for Firebase Crashlytics' report JSON reader (com.google.firebase:firebase-crashlytics, not served
// here): only the parser interface that app.json.FileJsonAdapter implements.
package m8;

import android.util.JsonReader;

import java.io.IOException;

public final class d_2 {
    /** Reads one value of a report from the reader. */
    public interface a_2 {
        Object a(JsonReader jsonReader) throws IOException;
    }
}
