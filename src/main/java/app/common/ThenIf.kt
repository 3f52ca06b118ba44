package app.common

import androidx.compose.ui.Modifier

/**
 * Adds the modifiers that [block] chains onto this one when [condition] holds; otherwise returns
 * this modifier unchanged.
 */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
