/*
 * Callback that sends a back request through the activity's back dispatcher.
 */
package com.draratix.mobile.ui.more.updates

class UpdatesBackAction(val activity: UpdatesListActivity) : Function0<Unit> {
    override fun invoke(): Unit = activity.onBackPressedDispatcher.onBackPressed()
}
