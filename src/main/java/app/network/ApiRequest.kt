/*
 * Turns the callback-based account lookup of the registration events' effect into a cold Flow that
 * emits Loading, then exactly one Success or Error, then completes. The upstream work runs on the
 * effect's dispatcher.
 */
package app.network

import app.api.RegistrationApi
import app.model.ValidationResponse
import com.draratix.mobile.service.ServiceError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import usecase.RegistrationEvents

/**
 * Runs a registration check: Loading first, then Success with the [ValidationResponse], or Error
 * with the server's error.
 */
object ApiRequest {
    sealed class Result {
        data object Idle : Result()
        data object Loading : Result()
        class Success(val data: Any?) : Result()
        class Error(val error: ServiceError) : Result()
    }

    fun execute(events: RegistrationEvents, params: RegistrationApi.ValidationParams): Flow<Result> = callbackFlow {
        trySend(Result.Loading)
        events.effect.lookupAccounts(params.body) { accounts, error ->
            trySend(
                if (error != null) {
                    Result.Error(error)
                } else {
                    // A null account list counts as none.
                    val found = accounts.orEmpty().map { ValidationResponse.Account(it.accountNumber, it.address, it.accountType) }
                    // dataSufficient is true only for two or more accounts: one account or none
                    // gives false.
                    Result.Success(ValidationResponse(found, found.size > 1))
                },
            )
            // Closing after the single answer ends the flow, so collectors finish instead of
            // waiting.
            close()
        }
        // Suspends until the callback closes or the collector cancels; callbackFlow requires this
        // so the producer block does not return early.
        awaitClose()
    }.flowOn(events.effect.dispatcher)
}
