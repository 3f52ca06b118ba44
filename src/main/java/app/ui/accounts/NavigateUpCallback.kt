/*
 * Zero-argument callback that forwards NavigateUp to the wrapped event handler.
 */
package app.ui.accounts

import kotlin.jvm.internal.Lambda

class NavigateUpCallback(val navigator: (NavigationEvent) -> Unit) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navigator(NavigationEvent.NavigateUp)
    }
}
