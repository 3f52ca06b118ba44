package app.splash

import kotlinx.coroutines.flow.combine

class SplashStateCollector(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        // combine emits nothing until all four flows have emitted once. After that it emits on
        // every change.
        val combined = A.w_2.i(
            combine(
                viewModel.versionChecked,
                viewModel.networkChecked,
                viewModel.updateRequired,
                viewModel.networkError,
                SplashReadyCombiner(),
            ),
        )
        // Suspends until the combined flow completes or this coroutine is cancelled.
        combined.collect(SplashNavigationCollector(viewModel))
    }
}
