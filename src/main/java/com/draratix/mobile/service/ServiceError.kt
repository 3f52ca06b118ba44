package com.draratix.mobile.service

/**
 * An error of an API call: the back end's error code (e.g. "FN-ACCT-NOTFOUND"), or "TC_UNKNOWN"
 * when the call failed without one, and a message.
 */
class ServiceError(
    @JvmField val code: String,
    @JvmField val message: String
) {
    /** A call that failed in transport or in reading its reply. */
    constructor(exception: Exception) : this("TC_UNKNOWN", exception.message ?: exception.toString())

    override fun toString(): String = "ServiceError($code: $message)"
}
