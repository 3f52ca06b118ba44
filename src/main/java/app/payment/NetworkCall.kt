package app.payment

import com.draratix.mobile.service.ServiceError

/**
 * One API call, made by [ResultCallAdapterFactory]. [enqueue] runs it in the background and hands
 * the callback the reply body (also for a failed call, when the body could be read) and the error
 * of a failed call (null on success). The callback runs on a background thread.
 */
interface NetworkCall<T> {
    fun enqueue(callback: (T?, ServiceError?) -> Any?)
}
