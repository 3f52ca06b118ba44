package app.content

/**
 * A list row of up to three labels.
 */
class DisplayItem(
    @JvmField val primaryLabel: String? = null,
    @JvmField val secondaryLabel: String? = null,
    @JvmField val tertiaryLabel: String? = null
)
