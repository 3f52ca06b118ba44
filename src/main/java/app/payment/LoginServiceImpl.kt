/*
 * Implements AccountService by reading session state from the application's session store and by
 * sending requests through NetworkModule, most of them tagged with the current brand code. Each
 * network method builds a parameter map, enqueues the call and hands the reply to a callback
 * object. The callback classes in this package map the data and post a ServiceResult to the main
 * looper, so their results arrive on the main thread after the method has returned. setListener is
 * the only method here that clears state.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.injection2.BrandConfig
import com.draratix.mobile.DraratixMobileApplication
import app.environment.BillerInfo
import app.environment.CustomerType
import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import app.environment.UserFlow
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import com.draratix.mobile.service.entity.MaskedUsernameEntity
import com.draratix.mobile.service.entity.TokenEntity
import service.AccountService
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import app.repository.TimeUtils
import v4.AccountLookupItem
import v4.AccountLookupResponse
import v4.MaintenanceStatus
import java.time.LocalDate

class LoginServiceImpl : AccountService {

    /**
     * Both getters read the user from the session store on every call, so they reflect a later
     * sign-in or reset without any copy kept in this class.
     */
    override fun getUserId(): String {
        val store = DraratixMobileApplication.sessionStore()
        return store.user.userId()
    }

    override fun getAccount(): CustomerType {
        val store = DraratixMobileApplication.sessionStore()
        return store.user.customerType()
    }

    override fun verifyIdentity(
        phoneNumber: String,
        ssnNumber: String,
        includeAddress: Boolean,
        callback: ResultCallback<MutableList<Any?>>?
    ) {
        // Sends phone, identifier and includeAddress to the unauthenticated account lookup;
        // ListResultCallback passes the raw reply list through without mapping.
        NetworkModule.api.lookupUnauthAccounts(
            BrandConfig.current.code,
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
        callback: ResultCallback<String>?
    ) {
        // The values may be null, and question_id is sent as text, so 3 becomes "3".
        val request = mutableMapOf(
            "question_id" to questionId.toString(),
            "security_answer" to securityAnswer,
            "cipherString" to confirmAnswer
        )
        // Identifiers longer than four characters are sent as account numbers
        if (identifier.length > 4) {
            // For example "123456789" has nine characters and is sent as account_number with no
            // phone, while "1234" sends phone and identifier instead.
            request["account_number"] = identifier
        } else {
            request["phone"] = phone
            request["identifier"] = identifier
        }
        NetworkModule.api.recoverUsername(BrandConfig.current.code, request).enqueue(StringResultCallback(callback))
    }

    override fun changePassword(
        accountNumber: String,
        callback: ResultCallback<TokenEntity>?
    ) {
        // Builds a refresh_token grant form from the stored refresh token, with the account number
        // sent as the nonce. The scope and client id always use the PRODUCTION settings, while the
        // policy comes from the SIGN_IN flow.
        val formParams = mapOf(
            "grant_type" to "refresh_token",
            "response_type" to "token",
            "scope" to "https://${EnvironmentConfig.getApimName(
                NetworkStatus.PRODUCTION
            )}.onmicrosoft.com/opower/opower_connect",
            "client_id" to EnvironmentConfig.getClientId(NetworkStatus.PRODUCTION),
            "refresh_token" to DraratixMobileApplication.sessionStore().refreshToken,
            "nonce" to accountNumber
        )
        NetworkModule.accountService.requestToken(
            EnvironmentConfig.getApimName(NetworkStatus.PRODUCTION),
            EnvironmentConfig.getPolicyName(UserFlow.SIGN_IN),
            formParams
        ).enqueue(PasswordChangeResultCallback(0, callback))
    }

    override fun isLoggedIn(): Boolean {
        val s = DraratixMobileApplication.sessionStore()
        // Logged in means a stored access token whose expiry time is later than now.
        return s.accessToken() != null && s.tokenExpiry > TimeUtils.currentTimeMillis()
    }

    override fun fetchWorkdays(
        addressMrID: String?,
        callback: ResultCallback<List<LocalDate>>?
    ) {
        // isStart is always false, and a null addressMrID is put into the map as null.
        NetworkModule.api.getWorkdays(
            BrandConfig.current.code,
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
    override fun sendCode(
        phone: String,
        pin: String,
        callback: ResultCallback<AccountLookupResponse>?
    ) {
        // ValidatePinCallback turns the reply into an AccountLookupResponse of accounts, flow
        // results and message.
        val request = mapOf("phone" to phone, "flowType" to "ForgotUser", "pin" to pin)
        NetworkModule.api.validateMfaPin(BrandConfig.current.code, request)
            .enqueue(ValidatePinCallback(callback))
    }

    /**
     * Resets the StopServiceViewModel statics, the API client, the account data and the tokens,
     * in that order. The callback then always gets true; no step reports a failure.
     */
    override fun setListener(callback: ResultCallback<Boolean>?) {
        StopServiceViewModel.cachedState = null
        StopServiceViewModel.attemptCount = 0
        StopServiceViewModel.isInitial = true
        // The callback is posted only after every reset step, so when it runs on the main thread
        // the cache and tokens are already cleared.
        NetworkModule.reset()
        val accountData = DraratixMobileApplication.serviceLocator()
        accountData.clearCache()
        DraratixMobileApplication.sessionStore().clearTokens()
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(true, null)))
    }

    override fun lookupByPhone(phone: String, callback: ResultCallback<Boolean>?) {
        // Requests a ForgotUser PIN with isMobile set. UsernameLookupCallback hands on the reply's
        // success flag.
        NetworkModule.api.requestMfaPin(
            BrandConfig.current.code,
            mapOf(
                "phone" to phone,
                "flowType" to "ForgotUser",
                "isMobile" to true
            )
        )
            .enqueue(UsernameLookupCallback(callback))
    }

    /**
     * Service call to look up the accounts of an identifier and phone
     *
     * @param identifier the user identifier
     * @param phone the user phone
     * @param callback the callback receiving the found accounts or the service error
     */
    override fun lookupByPhoneAndLastFour(
        phone: String?,
        identifier: String?,
        callback: ResultCallback<List<AccountLookupItem>>?
    ) {
        // AccountLookupCallback maps each entity field by field here, unlike linkAccount, whose
        // results go through AccountMapper.
        NetworkModule.api.lookupAccount(
            BrandConfig.current.code,
            mapOf("identifier" to identifier, "phone" to phone)
        ).enqueue(AccountLookupCallback(callback))
    }

    override fun linkAccount(
        phone: String?,
        identifier: String?,
        account: String?,
        callback: ResultCallback<List<AccountLookupItem>>?
    ) {
        // AccountListCallback maps the reply as an account search.
        NetworkModule.api.lookupUnauthAccounts(
            BrandConfig.current.code,
            mapOf("phone" to phone, "account_number" to account, "identifier" to identifier)
        )
            .enqueue(AccountListCallback(callback))
    }

    /**
     * Requests the maintenance status rather than an account list; MaintenanceCallback merges the
     * general and Android flags into one MaintenanceStatus.
     */
    override fun loadAccountList(callback: ResultCallback<MaintenanceStatus>?) {
        NetworkModule.api.getMaintenanceStatus(BrandConfig.current.code)
            .enqueue(
                MaintenanceCallback(
                    callback
                )
            )
    }

    override fun logout(callback: ResultCallback<FeatureFlagsEntity>?) {
        // Only fetches the feature flags; no session state is cleared here.
        NetworkModule.api.getFeatureFlags(BrandConfig.current.code).enqueue(FeatureFlagsCallback(callback))
    }

    override fun updateSettings(phone: String?, policyNumber: String?, callback: ResultCallback<List<AccountLookupItem>>?) {
        val request = mutableMapOf(
            "phone" to phone
        )
        val biller = BrandConfig.current
        // BGE sends the number as identifier and every other biller sends it as account_number;
        // the same biller value supplies the code, so the two always match.
        if (biller == BillerInfo.BGE) {
            request["identifier"] = policyNumber
        } else {
            request["account_number"] = policyNumber
        }
        NetworkModule.api.lookupUnauthAccounts(
            biller.code, request
        ).enqueue(AccountListCallback(callback))
    }

    override fun lookupMaskedUsernames(
        phone: String,
        identifier: String,
        callback: ResultCallback<List<MaskedUsernameEntity>>?
    ) {
        // enqueueData receives the callback directly, without any of the callback classes in this
        // package.
        NetworkModule.api.lookupMaskedUsernames(
            BrandConfig.current.code,
            mapOf("phone" to phone, "identifier" to identifier)
        ).enqueueData(callback)
    }
}
