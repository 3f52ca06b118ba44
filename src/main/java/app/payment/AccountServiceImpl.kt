/*
 * Implements the transfer service by sending registration and validation requests through the
 * shared API, each tagged with the current brand code. Every method builds a map of form fields,
 * enqueues the request and leaves delivery to a callback object, so the methods return before any
 * result arrives. Three methods call the same validation endpoint and differ only in the fields
 * they send and the callback that handles the reply.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.injection2.BrandConfig
import app.mapper.AccountMapper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ValidatedAccountEntity
import com.draratix.mobile.service.network.DraratixResponse
import dispatch.CallbackDispatcher
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import service.TransferService
import v4.RegistrationData
import v4.ValidatedAccount

class AccountServiceImpl : TransferService {
    override fun getSecurityQuestions(presenter: ResultCallback<MutableList<Any?>>) {
        // Only the brand code is sent, and the reply reaches the presenter through
        // ListResultCallback.
        NetworkModule.api.getRegistrationQuestions(BrandConfig.current.code).enqueue(ListResultCallback(presenter))
    }

    override fun loadMoveSummary(
        phone: String,
        identifier: String,
        accountNum: String,
        callback: ResultCallback<ValidatedAccount>,
    ) {
        // Sends the phone, identifier and account number; AlertSummaryCallback handles the reply
        // through the dispatcher rather than a posted runnable.
        val params = mapOf(
            "phone" to phone,
            "identifier" to identifier,
            "account_num" to accountNum,
        )
        NetworkModule.api.validateRegistration(BrandConfig.current.code, params)
            .enqueue(AlertSummaryCallback(callback))
    }

    override fun submitMove(
        accountNumber: String,
        auid: String,
        identifier: String,
        callback: ResultCallback<ValidatedAccount>,
    ) {
        // The amount_due, bill_date and phone fields are always sent as empty strings, so only the
        // account number, identifier and auid vary between calls.
        val params = mapOf(
            "amount_due" to "",
            "bill_date" to "",
            "account_num" to accountNumber,
            "phone" to "",
            "identifier" to identifier,
            "auid" to auid,
        )
        NetworkModule.api.validateRegistration(BrandConfig.current.code, params)
            .enqueue(AccountCallback(callback))
    }

    override fun register(
        registrationData: RegistrationData,
        callback: ResultCallback<Boolean>,
    ) {
        // A linked map keeps the fields in the order listed. Username, password, nickname and the
        // name fields are sent as null, and set_primary and enroll_ebill are sent as the string
        // false.
        val params = linkedMapOf(
            "username" to null,
            "password" to null,
            "account_num" to registrationData.account.accountNumber,
            "identifier" to registrationData.account.identifier,
            "phone" to registrationData.account.phone,
            "question1" to registrationData.question1,
            "answer1" to registrationData.answer1,
            "question2" to registrationData.question2,
            "answer2" to registrationData.answer2,
            "nickname" to null,
            "FirstName" to null,
            "LastName" to null,
            "set_primary" to false.toString(),
            "enroll_ebill" to false.toString(),
        )
        NetworkModule.api.register(BrandConfig.current.code, params)
            .enqueue(BooleanCallback(callback))
    }

    override fun loadMoveHistory(
        accountNumber: String,
        zipCode: String,
        identifier: String,
        callback: ResultCallback<ValidatedAccount>,
    ) {
        // Validates by zip code instead of phone and uses AccountValidationCallback for the reply.
        val params = mapOf(
            "account_num" to accountNumber,
            "identifier" to identifier,
            "zip_code" to zipCode,
        )
        NetworkModule.api.validateRegistration(BrandConfig.current.code, params)
            .enqueue(AccountValidationCallback(callback))
    }

    override fun resendEmail(username: String, callback: ResultCallback<Boolean>) {
        val params = mapOf("username" to username)
        // Posts the username to the confirmation endpoint. The listener gets the response's
        // success flag, which is null when no response came back.
        NetworkModule.api.confirmRegistration(BrandConfig.current.code, params)
            .enqueue(UsernameLookupCallback(callback))
    }

    /**
     * Converts the reply the same way AccountCallback does, but hands the result and a main-thread
     * handler to CallbackDispatcher.
     */
    class AlertSummaryCallback(
        private val listener: ResultCallback<ValidatedAccount>,
    ) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
        override fun invoke(arg1: Any?, arg2: Any?) {
            val response = arg1 as DraratixResponse<*>?
            val error = arg2 as ServiceError?
            val entity = response?.data as ValidatedAccountEntity?
            val result = ServiceResult(AccountMapper.toValidatedAccount(entity), error)
            CallbackDispatcher.post(listener, result, Handler(Looper.getMainLooper()))
        }
    }

    /**
     * Performs the same conversion as AccountCallback for the loadMoveHistory reply and posts a
     * CallbackRunnable to the main thread.
     */
    class AccountValidationCallback(
        private val target: ResultCallback<ValidatedAccount>,
    ) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
        override fun invoke(arg1: Any?, arg2: Any?) {
            val response = arg1 as DraratixResponse<*>?
            val error = arg2 as ServiceError?
            val entity = response?.data as ValidatedAccountEntity?
            val result = ServiceResult(AccountMapper.toValidatedAccount(entity), error)
            val dispatcher = target
            Handler(Looper.getMainLooper()).post(CallbackRunnable(dispatcher, result))
        }
    }
}
