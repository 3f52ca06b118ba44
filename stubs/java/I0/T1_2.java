// Stands in for a shrinker-made helper that app.json.FileJsonAdapter calls from a library it was cut out of (not
// served here): a text with the builder's contents after it.
package I0;

public final class T1_2 {
    public static String a(String prefix, StringBuilder builder) {
        return prefix + builder;
    }
}
