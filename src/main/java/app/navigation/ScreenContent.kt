package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The content of a destination, ready to hand to composable<...>().
 */
interface ScreenContent {
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
