package com.draratix.mobile.ui.more.moving.stop_service

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.address.DateSelectionBinding
import app.ui.ActivityHolder
import com.draratix.mobile.R
import com.draratix.mobile.ui.common.container.DraratixCollapsingToolbarLayout
import model.ScreenModel

/**
 * The stop-service host: its steps in a nav host (summary, stop date, final-bill address, review,
 * complete) under a collapsing toolbar, with the sticky Continue that moves the current step on.
 */
class StopServiceActivity : ActivityHolder() {
    private lateinit var navHostFragment: NavHostFragment

    override fun createViewModel(): ScreenModel = ScreenModel(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_stop_service)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        NavigationUI.setupWithNavController(
            findViewById<DraratixCollapsingToolbarLayout>(R.id.collapsingToolbar),
            findViewById<Toolbar>(R.id.toolbar),
            navController,
            // Up on the first step leaves the flow.
            AppBarConfiguration(setOf(), fallbackOnNavigateUpListener = { exitFlow(); true }),
        )
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.fragment_complete) {
                setStickyButton(ButtonStyle.NONE, "", null)
            } else {
                setStickyButton(ButtonStyle.PRIMARY, getString(R.string.stop_continue), null)
            }
        }
    }

    /** Continue moves the current step on: each step decides where to, the review submits. */
    override fun onStickyCTAClick(view: View) {
        when (val step = navHostFragment.childFragmentManager.primaryNavigationFragment) {
            is SummaryFragment -> step.onNextClicked()
            is DateSelectionFragment -> (step.viewModel as DateSelectionBinding).onContinue()
            is AddressFragment -> step.onContinue()
            is ReviewFragment -> step.submit()
        }
    }

    fun exitFlow() = finish()
}
