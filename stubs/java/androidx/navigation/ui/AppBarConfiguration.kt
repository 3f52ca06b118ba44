// Stand-in for androidx.navigation.ui.AppBarConfiguration of androidx.navigation:navigation-ui (no
// registry here serves that AAR): the top-level destinations (no up button there) and what up does
// when there is nowhere to go back to.
package androidx.navigation.ui

class AppBarConfiguration(
    val topLevelDestinations: Set<Int>,
    val fallbackOnNavigateUpListener: () -> Boolean = { false },
)
