package app.payment

import android.os.Handler
import android.os.Looper
import app.dispatch.CallbackDispatcher
import app.injection2.BrandConfig
import app.mapper.AccountMapper
import app.model.RegistrationData
import app.model.ValidatedAccount
import app.registration.AccountPresenter
import app.registration.ResponseDelegate
import app.registration.ResponseDispatcher
import app.registration.SettingsBooleanCallback
import app.ui.clicks.ResultCallbackAdapter
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ValidatedAccountEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import service.TransferService

/**
 * Every request reads BrandConfig.current.code when it is sent, so a brand change affects only
 * later calls. Replies reach their callbacks on the main thread.
 */
class AccountServiceImpl : TransferService {
    override fun cancelAll(presenter: AccountPresenter) {
        ApiClient.BillingApi.loadList(BrandConfig.current.code).enqueue(ListResultCallback(0, presenter))
    }

    override fun loadMoveSummary(
        phone: String,
        identifier: String,
        accountNum: String,
        callback: ResultCallback<ValidatedAccount>,
    ) {
        val params = mapOf(
            "phone" to phone,
            "identifier" to identifier,
            "account_num" to accountNum,
        )
        ApiClient.BillingApi.validateAccount(BrandConfig.current.code, params)
            .enqueue(AlertSummaryCallback(callback))
    }

    override fun submitMove(
        accountNumber: String,
        auid: String,
        identifier: String,
        callback: ResponseDelegate,
    ) {
        val params = mapOf(
            "amount_due" to "",
            "bill_date" to "",
            "account_num" to accountNumber,
            "phone" to "",
            "identifier" to identifier,
            "auid" to auid,
        )
        ApiClient.BillingApi.validateAccount(BrandConfig.current.code, params)
            .enqueue(AccountCallback(callback))
    }

    override fun loadMoveDetails(
        registrationData: RegistrationData,
        callback: SettingsBooleanCallback,
    ) {
        // linkedMapOf keeps the keys in insertion order. username, password, nickname and both
        // name fields go out as null, and the two flags go out as the text "false".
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
        ApiClient.BillingApi.register(BrandConfig.current.code, params)
            .enqueue(RealmErasureCallback(callback))
    }

    override fun loadMoveHistory(
        accountNumber: String,
        zipCode: String,
        identifier: String,
        callback: ResultCallback<ValidatedAccount>,
    ) {
        val params = mapOf(
            "account_num" to accountNumber,
            "identifier" to identifier,
            "zip_code" to zipCode,
        )
        // callback must really be a ResponseDispatcher. Any other ResultCallback throws
        // ClassCastException here, before the request is queued.
        ApiClient.BillingApi.validateAccount(BrandConfig.current.code, params)
            .enqueue(AccountValidationCallback(callback as ResponseDispatcher))
    }

    /**
     * Only the username is sent. The reply carries success as a Boolean that may be null.
     */
    override fun loadMoveStatus(username: String, callback: ResultCallbackAdapter) {
        val params = mapOf("username" to username)
        ApiClient.BillingApi.checkUsername(BrandConfig.current.code, params)
            .enqueue(UsernameLookupCallback(callback))
    }

    class AlertSummaryCallback(
        private val listener: ResultCallback<ValidatedAccount>,
    ) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
        override fun invoke(arg1: Any?, arg2: Any?) {
            // A null response passes a null entity to AccountMapper. Data of another type throws,
            // and nothing is dispatched.
            val response = arg1 as DraratixResponse<*>?
            val error = arg2 as ServiceError?
            val entity = response?.data as ValidatedAccountEntity?
            val result = ServiceResult(AccountMapper.toValidatedAccount(entity), error)
            // Delivery goes through CallbackDispatcher with a main-looper Handler instead of a
            // CallbackRunnable posted here.
            CallbackDispatcher.post(listener, result, Handler(Looper.getMainLooper()))
        }
    }

    class AccountValidationCallback(
        private val target: ResponseDispatcher,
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
