/*
 * Host activity for the guest move flow. It sets up a nav host and a collapsing toolbar, and
 * routes the sticky button to whatever action a step stores in stickyCtaAction. Back presses and
 * toolbar navigation either pop the nav stack or finish the activity when nothing is left.
 * Destination changes go to a NavigationListener that is given the binding, this activity and the
 * nav host.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ui.ActivityHolder
import com.draratix.mobile.R
import databinding.ActivityContainerBinding
import moveservice.NavigationListener
import moveservice.ToolbarClickListener
import model.ScreenModel

class UnauthMoveServiceActivity : ActivityHolder() {
    lateinit var navController: NavController
    /**
     * This is replaced for each step; it holds a no-op until then, so a click before any
     * assignment does nothing.
     */
    var stickyCtaAction: (View?) -> Unit = NoOpClickHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityContainerBinding>(this, R.layout.activity_unauth_move_service)
        val navHostFragment = this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val collapsingToolbarLayout = binding.collapsingToolbarLayout
        val toolbar = binding.toolbar
        // No destination is marked top-level, and when navigate-up has nowhere to go, it falls
        // back to FalseProvider.
        val appBarConfiguration = AppBarConfiguration(
            setOf(),
            fallbackOnNavigateUpListener = FalseProvider,
        )
        NavigationUI.setupWithNavController(
            collapsingToolbarLayout,
            toolbar,
            navController,
            appBarConfiguration,
        )
        navController.addOnDestinationChangedListener(NavigationListener(binding, this, navHostFragment))
        // Setting this after setupWithNavController replaces the toolbar's default up handling
        // with this handler.
        toolbar.setNavigationOnClickListener(ToolbarClickListener(
            0,
            this@UnauthMoveServiceActivity,
        ))
    }

    override fun createViewModel(): ScreenModel = ScreenModel(1)

    /**
     * System back uses navigateBack instead of the default behaviour.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onStickyCTAClick(view: View) {
        stickyCtaAction(view)
    }

    fun navigateBack() {
        val navCtrl =
            (this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // If there is no earlier entry, the first step is showing and back leaves the activity;
        // otherwise exactly one step is popped.
        if (navCtrl.previousBackStackEntry == null) {
            finish()
        } else {
            navCtrl.popBackStack()
        }
    }

    companion object {
        const val initialState = 0
    }
}
