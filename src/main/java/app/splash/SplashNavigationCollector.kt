/*
 * Invokes the view model's navigator on each true value; false values do nothing.
 */
package app.splash

import kotlinx.coroutines.flow.FlowCollector

class SplashNavigationCollector(private val viewModel: SplashViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.navigator.invoke()
    }
}
