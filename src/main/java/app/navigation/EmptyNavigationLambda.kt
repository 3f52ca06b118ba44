/*
 * A navigation options builder callback that leaves every option unchanged.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

private object EmptyNavigationLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
    }
}
