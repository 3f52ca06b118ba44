/*
 * Wraps a plain function in an object whose invoke forwards to it.
 */
package app.ui.nav

internal class NavigateUpCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
