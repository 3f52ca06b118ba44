package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable [content] in the composition that this composer is building. For content
 * lambdas that receive their composer as an argument (`invoke(composer, changed)`).
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runContent(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
