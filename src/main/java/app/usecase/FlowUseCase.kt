package app.usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result arrives as a flow of actions: Loading first, then Success with the data
 * or one of the errors.
 */
abstract class FlowUseCase<P : UseCaseParams, T> {

    sealed class Action<out T> {
        data object Loading : Action<Nothing>()
        data object ServiceNotAvailable : Action<Nothing>()
        data class AnotherError(val message: String?) : Action<Nothing>()
        data class Success<T>(val data: T) : Action<T>()
    }

    abstract operator fun invoke(params: P): Flow<Action<T>>
}
