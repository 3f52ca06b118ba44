package service

/**
 * Callback interface for receiving service operation results.
 *
 * @param T The type of the result value
 */
fun interface ResultCallback<T> {
    /**
     * Called when the service operation completes.
     * @param result The result containing either success value or error
     */
    fun onResult(result: ServiceResult<T>)
}
