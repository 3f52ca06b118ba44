/*
 * A supplier that always returns false, used as the app bar's navigate-up fallback.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
