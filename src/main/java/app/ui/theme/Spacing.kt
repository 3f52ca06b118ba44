/*
 * Holds seven spacing sizes in Dp, smallest to largest, each copied from SpacingDefaults when an
 * instance is built. Equality, hashing and the text form are written by hand over those seven
 * fields, in the same order.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp

class Spacing {
    val extraExtraSmall: Dp = SpacingDefaults.extraExtraSmall
    val extraSmall: Dp = SpacingDefaults.extraSmall
    val small: Dp = SpacingDefaults.small
    val medium: Dp = SpacingDefaults.medium
    val large: Dp = SpacingDefaults.large
    val extraLarge: Dp = SpacingDefaults.extraLarge
    val extraExtraLarge: Dp = SpacingDefaults.extraExtraLarge

    /**
     * Compares field by field, so two separately built instances are equal when all seven Dp
     * values match; the identity check is only a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spacing) return false

        if (extraExtraSmall != other.extraExtraSmall) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (extraExtraLarge != other.extraExtraLarge) return false

        return true
    }

    /**
     * Uses the same seven fields as equals, so equal instances hash equally. With field hashes
     * a..g the result is (((((a*31+b)*31+c)*31+d)*31+e)*31+f)*31+g, and Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var hash = extraExtraSmall.hashCode()
        hash = hash * 31 + extraSmall.hashCode()
        hash = hash * 31 + small.hashCode()
        hash = hash * 31 + medium.hashCode()
        hash = hash * 31 + large.hashCode()
        hash = hash * 31 + extraLarge.hashCode()
        hash = hash * 31 + extraExtraLarge.hashCode()
        return hash
    }

    /**
     * Prints short size labels, e.g. "Spacing(xxs=…, xs=…, …, xxl=…)", using each Dp's own
     * toString.
     */
    override fun toString(): String {
        return "Spacing(" +
                "xxs=${extraExtraSmall}, " +
                "xs=${extraSmall}, " +
                "s=${small}, " +
                "m=${medium}, " +
                "l=${large}, " +
                "xl=${extraLarge}, " +
                "xxl=${extraExtraLarge})"
    }
}
