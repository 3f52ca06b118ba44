package service

/**
 * Interface for formatting strings with placeholder arguments.
 */
interface Formatter {

    /**
     * Formats a pattern string with arguments.
     *
     * @param pattern Pattern containing format placeholders
     * @param args Arguments to format into the pattern
     * @return Formatted string with arguments substituted
     */
    fun formatPattern(pattern: String, vararg args: Any): String

    /**
     * Formats a string resource with arguments.
     *
     * @param resId String resource ID containing format placeholders
     * @param args Arguments to format into the template
     * @return Formatted string with arguments substituted
     */
    fun formatInt(resId: Int, vararg args: Any): String

    /**
     * Formats a resource for a count with arguments.
     *
     * @param resId Resource ID containing format placeholders
     * @param count Count the resource is chosen for
     * @param args Arguments to format into the template
     * @return Formatted string with arguments substituted
     */
    fun formatRange(resId: Int, count: Int, vararg args: Any): String

    /** A string resource formatted with arguments (formatInt, as some screens call it). */
    fun format(resId: Int, vararg args: Any): String = formatInt(resId, *args)

    /** A string resource without arguments. */
    fun getString(resId: Int): String = formatInt(resId)
}
