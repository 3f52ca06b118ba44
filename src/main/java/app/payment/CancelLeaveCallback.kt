/*
 * It has the callback type NetworkCall.enqueue takes, so it runs on the network thread, builds the
 * result there and moves delivery to the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.BudgetBillingTransactionEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.BudgetBillingTransaction

/**
 * The reply to a budget billing enrollment: its confirmation number, or null with the error.
 */
class CancelLeaveCallback(private val callback: ResultCallback<BudgetBillingTransaction>?) :
    (DraratixResponse<BudgetBillingTransactionEntity>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<BudgetBillingTransactionEntity>?, error: ServiceError?) {
        // Only the confirmation number is copied. With no data the transaction is null, even when
        // the error is null too.
        val transaction = response?.data?.let { BudgetBillingTransaction().apply { confirmationNumber = it.confirmationNumber } }
        // A new main-looper Handler posts the result, so the callback runs on the main thread
        // after this returns.
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(transaction, error)))
    }
}
