package app.usecase

import app.payment.NetworkCall
import com.draratix.mobile.service.network.DraratixResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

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

    /**
     * The actions of one server call, made anew for each collection: Loading, then
     * ServiceNotAvailable when no reply came, AnotherError for an error reply, or what [onData]
     * makes of the reply's data.
     */
    protected fun <R> request(call: () -> NetworkCall<DraratixResponse<R>>, onData: (R?) -> Action<T>): Flow<Action<T>> = callbackFlow {
        trySend(Action.Loading)
        call().enqueue { response, error ->
            trySend(
                when {
                    error != null && response == null -> Action.ServiceNotAvailable
                    error != null -> Action.AnotherError(error.message)
                    else -> onData(response?.data)
                },
            )
            close()
        }
        awaitClose()
    }
}
