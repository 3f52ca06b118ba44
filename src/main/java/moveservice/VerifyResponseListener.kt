package moveservice

import service.ResultCallback
import service.ServiceResult

/** Hands the identity lookup's reply to the guest move's identity step (kind 0). */
class VerifyResponseListener(val kind: Int, private val callback: VerifyCallback) : ResultCallback<MutableList<Any?>> {
    override fun onResult(result: ServiceResult<MutableList<Any?>>) = callback.onResult(result)
}
