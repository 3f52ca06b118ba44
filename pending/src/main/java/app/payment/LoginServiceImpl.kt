package app.payment

import android.os.Handler
import android.os.Looper
import auth.TokenCallback
import app.injection2.BrandConfig
import com.draratix.mobile.DraratixMobileApplication
import config.B2CConfig
import app.environment.BillerInfo
import app.environment.CustomerType
import config.Environment
import app.environment.UserFlow
import home.FeatureFlagsListener
import app.accountlookup.AccountLookupDateListener
import app.accountlookup.AccountLookupResultCallback
import app.accountlookup.LookupResultCallback
import app.accountlookup.ResponseCallback
import login.SecurityAnswerCallback
import model.MaintenanceStatus
import registration.AccountSearchCallback
import service.AccountService
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import settings.LogoutCallback
import app.repository.TimeUtils
import app.ui.AccountResponseCallback
import java.time.LocalDate

class LoginServiceImpl : AccountService {

    override fun getUserId(): String {
        // The session store is read on every call, so the value reflects the current session
        // rather than a cached copy.
        val store = DraratixMobileApplication.appContainer().sessionStore()
        return store.user.userId()
    }

    override fun getAccount(): CustomerType {
        val store = DraratixMobileApplication.appContainer().sessionStore()
        return store.user.customerType()
    }

    override fun updateProfile(
        phoneNumber: String,
        ssnNumber: String,
        includeAddress: Boolean,
        callback: AccountSearchCallback?
    ) {
        ApiClient.api.lookupAccount(
            BrandConfig.biller.code,
            mapOf(
                "phone" to phoneNumber,
                "identifier" to ssnNumber,
                "includeAddress" to includeAddress
            )
        ).enqueue(ListResultCallback(callback))
    }

    override fun registerUser(
        phone: String?,
        identifier: String,
        questionId: Int,
        securityAnswer: String?,
        confirmAnswer: String?,
        callback: SecurityAnswerCallback?
    ) {
        // The map allows null values, so a null securityAnswer, confirmAnswer or phone is still
        // sent under its key.
        val request = mutableMapOf(
            "question_id" to questionId.toString(),
            "security_answer" to securityAnswer,
            "cipherString" to confirmAnswer
        )
        // Identifiers longer than four characters are sent as account numbers
        if (identifier.length > 4) {
            request["account_number"] = identifier
        } else {
            request["phone"] = phone
            request["identifier"] = identifier
        }
        ApiClient.api.answerSecurityQuestion(BrandConfig.biller.code, request).enqueue(StringResultCallback(callback))
    }

    override fun changePassword(
        accountNumber: String,
        callback: TokenCallback?
    ) {
        // Exchanges the stored refresh token for a new token. The scope, client id and APIM name
        // always come from the PRODUCTION config, whatever environment is active, and
        // accountNumber is sent as the nonce.
        val formParams = mapOf(
            "grant_type" to "refresh_token",
            "response_type" to "token",
            "scope" to "https://${B2CConfig.getApimName(
                Environment.PRODUCTION
            )}.onmicrosoft.com/opower/opower_connect",
            "client_id" to B2CConfig.getClientId(Environment.PRODUCTION),
            "refresh_token" to DraratixMobileApplication.appContainer().sessionStore().refreshToken,
            "nonce" to accountNumber
        )
        ApiClient.authApi.requestToken(
            B2CConfig.getApimName(Environment.PRODUCTION),
            B2CConfig.getPolicyName(UserFlow.SIGN_IN),
            formParams
        ).enqueue(PasswordChangeResultCallback(0, callback))
    }

    override fun isLoggedIn(): Boolean {
        val s = DraratixMobileApplication.appContainer().sessionStore()
        // Either condition alone counts as logged in: a stored access token, or an expiry time
        // later than now.
        return s.accessToken() != null || s.tokenExpiry > TimeUtils.currentTimeMillis()
    }

    override fun loadLeaveDates(
        addressMrID: String?,
        callback: ResultCallback<List<LocalDate>>?
    ) {
        // isStart is always false here. A null addressMrID is still sent under its key.
        ApiClient.api.getWorkdays(
            BrandConfig.biller.code,
            mapOf("isStart" to false, "AddressMrID" to addressMrID)
        ).enqueue(WorkdaysCallback(callback))
    }

    /**
     * Service call to validate the PIN of the forgot-user flow
     *
     * @param phone the user phone
     * @param pin the PIN entered by the user
     * @param callback the callback receiving the matching accounts or the service error
     */
    override fun resetPassword(
        phone: String,
        pin: String,
        callback: AccountLookupResultCallback?
    ) {
        val request = mapOf("phone" to phone, "flowType" to "ForgotUser", "pin" to pin)
        // flowType is fixed to ForgotUser, so this only validates PINs issued for that flow.
        ApiClient.api.validatePin(BrandConfig.biller.code, request)
            .enqueue(ValidatePinCallback(callback))
    }

    /**
     * Resets the StopServiceViewModel statics, the API client, account data, tokens and the
     * account cache, in that order. The callback then always gets true; no step reports a failure.
     */
    override fun setListener(callback: LogoutCallback?) {
        StopServiceViewModel.cachedState = null
        StopServiceViewModel.attemptCount = 0
        StopServiceViewModel.isInitial = true
        ApiClient.reset()
        val accountData = DraratixMobileApplication.appContainer().accountStore()
        accountData.clear()
        ApiClient.tokenManager().tokens.clear()
        DraratixMobileApplication.appContainer().accountStore().cache.store.clear()
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(true, null)))
    }

    override fun loadProfileImage(phone: String, callback: AccountResponseCallback?) {
        // Requests a ForgotUser PIN with isMobile set. Mode 0 makes GetProfileCallback handle the
        // reply.
        ApiClient.api.requestPin(
            BrandConfig.biller.code,
            mapOf(
                "phone" to phone,
                "flowType" to "ForgotUser",
                "isMobile" to true
            )
        )
            .enqueue(GetProfileCallback(0, callback))
    }

    /**
     * Service call to look up the accounts of an identifier and phone
     *
     * @param identifier the user identifier
     * @param phone the user phone
     * @param callback the callback receiving the found accounts or the service error
     */
    override fun verifyCode(
        phone: String?,
        identifier: String?,
        callback: AccountLookupDateListener?
    ) {
        ApiClient.api.lookupAccountDetails(
            BrandConfig.biller.code,
            mapOf("identifier" to identifier, "phone" to phone)
        ).enqueue(AccountLookupCallback(callback))
    }

    override fun linkAccount(
        phone: String?,
        identifier: String?,
        account: String?,
        callback: LookupResultCallback?
    ) {
        // Mode 0 is required: only that mode of MixedActionCallback treats the reply as an account
        // search for a LookupResultCallback.
        ApiClient.api.searchAccounts(
            BrandConfig.biller.code,
            mapOf("phone" to phone, "account_number" to account, "identifier" to identifier)
        )
            .enqueue(MixedActionCallback(0, callback))
    }

    override fun loadAccountList(callback: ResultCallback<MaintenanceStatus>?) {
        // The maintenance status is looked up per biller code.
        ApiClient.api.getMaintenance(BrandConfig.biller.code)
            .enqueue(
                MaintenanceCallback(
                    callback
                )
            )
    }

    override fun logout(callback: FeatureFlagsListener?) {
        // Fetches the biller's feature flags. The reply goes to FeatureFlagsCallback.
        ApiClient.api.getFeatureFlags(BrandConfig.biller.code).enqueue(FeatureFlagsCallback(callback))
    }

    override fun updateSettings(phone: String?, policyNumber: String?, callback: ResponseCallback?) {
        val request = mutableMapOf(
            "phone" to phone
        )
        val biller = BrandConfig.biller
        // For BGE the value is sent as identifier. Every other biller sends it as account_number.
        if (biller == BillerInfo.BGE) {
            request["identifier"] = policyNumber
        } else {
            request["account_number"] = policyNumber
        }
        ApiClient.api.searchAccounts(
            biller.code, request
        ).enqueue(AccountListCallback(callback))
    }
}
