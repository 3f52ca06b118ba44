/*
 * Supplies an empty composable, used as the top bar's title so none appears.
 */
package app.ui.nav

import androidx.compose.runtime.Composable

internal val SkipCompositionLambda: @Composable () -> Unit = {
}
