/*
 * Runs one of two actions chosen by key: 0 pops the back stack of vm as a NavController, and any
 * other key casts vm and stores a number in g.
 */
package app.navigation

import androidx.navigation.NavController

internal class SwitchingAction(
    private val key: Int,
    val vm: Any
) : () -> Unit {

    override fun invoke() {
        when (key) {
            0 -> (vm as NavController).popBackStack()
            else -> {
                val vm = vm as z.a0_2

                // Falls back to 0 when f is null.
                val elapsed = vm.f?.let { (it.l.value as Number).toLong() } ?: 0L
                vm.g = elapsed
            }
        }
    }
}
