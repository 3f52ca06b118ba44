package service

import com.draratix.mobile.service.ServiceError

/**
 * Represents the result of a service operation.
 * Contains either a successful value of type [T] or a [ServiceError].
 *
 * @param value The successful result value, or null if error occurred
 * @param error The error if operation failed, or null if successful
 */
class ServiceResult<T>(
    @JvmField val value: T?,
    @JvmField val error: ServiceError?
) {
    /**
     * Depends only on error, so ServiceResult(null, null).isSuccess is true even though it holds
     * no value.
     */
    val isSuccess: Boolean get() = error == null
}
