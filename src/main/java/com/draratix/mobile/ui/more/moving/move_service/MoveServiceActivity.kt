package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.moveservice.AccountViewModel
import app.moveservice.MoveServiceDoneClickListener
import app.ui.ActivityHolder
import com.draratix.mobile.R
import com.draratix.mobile.ui.common.container.DraratixCollapsingToolbarLayout
import databinding.MoveServiceBinding
import model.ScreenModel

/**
 * The signed-in move's host (from the More menu): its steps in a nav host under a collapsing
 * toolbar (new address, start date, stop date, review), with the sticky Next that moves the
 * current step on once the step allows it.
 */
class MoveServiceActivity : ActivityHolder() {
    private lateinit var navHostFragment: NavHostFragment
    lateinit var binding: MoveServiceBinding
    val navController: NavController get() = navHostFragment.navController

    /** The move's state, shared by the steps. */
    val moveServiceViewModel: MoveServiceViewModel by viewModels()

    /** The account that moves. */
    val accountViewModel = AccountViewModel()

    /** What the sticky button does on the current step; null moves to the next step. */
    @JvmField var actionButtonClick: Runnable? = null

    override fun createViewModel(): ScreenModel = ScreenModel(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_move_service)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(
            findViewById<DraratixCollapsingToolbarLayout>(R.id.collapsingToolbar),
            findViewById<Toolbar>(R.id.toolbar),
            navController,
            // Up on the first step leaves the flow.
            AppBarConfiguration(setOf(), fallbackOnNavigateUpListener = { finish(); true }),
        )
        navController.addOnDestinationChangedListener { _, destination, _ ->
            actionButtonClick = null
            when (destination.id) {
                R.id.reviewForm -> setupActionButton(ButtonStyle.PRIMARY, getString(R.string.move_submit), null)
                R.id.moveService_completeFragment -> setupActionButton(ButtonStyle.PRIMARY, getString(R.string.move_done), null)
                else -> setupActionButton(ButtonStyle.PRIMARY, getString(R.string.move_next), null)
            }
            // Each step enables Next once its answers are complete.
            setStickyButtonEnabled(destination.id == R.id.moveService_completeFragment)
        }
        accountViewModel.refresh()
    }

    /** The sticky button's text and style for the current step. */
    fun setupActionButton(style: ButtonStyle, text: String?, secondaryText: String?) {
        setStickyButton(style, text ?: "", secondaryText)
    }

    override fun onStickyCTAClick(view: View) {
        val action = actionButtonClick
        if (action != null) action.run() else stepNavigator().showNextStep()
    }

    /** Moves the flow through its steps in order. */
    fun stepNavigator(): StepNavigator = StepNavigator(this)

    class StepNavigator(private val activity: MoveServiceActivity) {
        fun showNextStep() {
            val controller = activity.navController
            when (controller.currentDestination?.id) {
                R.id.newAddressStep -> controller.navigate(R.id.startServiceStep)
                R.id.startServiceStep -> controller.navigate(R.id.stopDateStep)
                R.id.stopDateStep -> controller.navigate(R.id.reviewForm)
                R.id.reviewForm -> activity.submit()
                // Done hands the processed move back to the More menu.
                R.id.moveService_completeFragment -> MoveServiceDoneClickListener(activity).onClick(null, 0)
            }
        }
    }

    /** Sends the move to the server; the reply opens the confirmation or the error dialog. */
    fun submit() {
        moveServiceViewModel.submit { success ->
            if (success) {
                navController.navigate(R.id.moveService_completeFragment)
            } else {
                showApiError()
            }
        }
    }

    /** A failed call of a step: the message, and OK closes the flow once the request went through. */
    fun showApiError() {
        AlertDialog.Builder(this)
            .setTitle(R.string.move_api_error_title)
            .setMessage(R.string.move_api_error_message)
            .setPositiveButton(R.string.dialog_button_positive) { _, _ -> finish() }
            .show()
    }

    companion object {
        /** The request code under which the More menu starts the move. */
        const val C = 14
    }
}
