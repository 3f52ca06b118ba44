/*
 * A click action that does nothing; the activity's sticky button starts with it until a step
 * assigns another action.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.view.View

object NoOpClickHandler : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
