package service

/**
 * Delivers one result to its callback; posted to the main looper so that callbacks run on the
 * main thread. A null callback drops the result.
 */
class CallbackRunnable<T>(
    private val callback: ResultCallback<T>?,
    private val result: ServiceResult<T>
) : Runnable {
    override fun run() {
        callback?.onResult(result)
    }
}
