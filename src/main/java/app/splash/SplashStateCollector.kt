/*
 * Waits until all four view model flags have emitted, reduces them with SplashReadyCombiner and,
 * after dropping repeated results, calls navigation on each switch to true.
 */
package app.splash

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SplashStateCollector(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        val combined = combine(
            viewModel.versionChecked,
            viewModel.networkChecked,
            viewModel.updateRequired,
            viewModel.networkError,
            SplashReadyCombiner(),
        ).distinctUntilChanged()
        combined.collect(SplashNavigationCollector(viewModel))
    }
}
