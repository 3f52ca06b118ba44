package app.formatting;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes account and statement numbers as the API takes them: digits only, no grouping and no
 * fraction (20261209 stays "20261209").
 */
public final class AccountNumberFormatter {
    public static final NumberFormat formatter = create();

    private AccountNumberFormatter() {
    }

    private static NumberFormat create() {
        NumberFormat format = NumberFormat.getIntegerInstance(Locale.US);
        format.setGroupingUsed(false);
        return format;
    }
}
