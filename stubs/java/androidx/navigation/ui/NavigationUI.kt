// Stand-in for androidx.navigation.ui.NavigationUI of androidx.navigation:navigation-ui (no registry
// here serves that AAR): a collapsing toolbar that shows the current destination's label and an up
// button everywhere but on the top-level destinations.
package androidx.navigation.ui

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.google.android.material.appbar.CollapsingToolbarLayout

object NavigationUI {
    @JvmStatic
    fun setupWithNavController(
        collapsingToolbarLayout: CollapsingToolbarLayout,
        toolbar: Toolbar,
        navController: NavController,
        configuration: AppBarConfiguration,
    ) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { collapsingToolbarLayout.title = it }
            toolbar.navigationIcon = if (destination.id in configuration.topLevelDestinations) null
            else DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
        }
        toolbar.setNavigationOnClickListener { navigateUp(navController, configuration) }
    }

    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean =
        navController.navigateUp() || configuration.fallbackOnNavigateUpListener()
}
