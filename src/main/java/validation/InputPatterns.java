package validation;

import java.util.regex.Pattern;

/** The patterns that form fields are checked against. */
public final class InputPatterns {
    /** An email address: a local part, "@", and a domain with at least one dot. */
    public static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private InputPatterns() {
    }
}
