// Stands in for Firebase Crashlytics' report file (com.google.firebase:firebase-crashlytics, not served here): a
// file of a report's files payload, its name and contents, as app.json.FileJsonAdapter builds it.
package l8;

public final class F_2 {
    public final String filename;
    public final byte[] contents;

    public F_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
