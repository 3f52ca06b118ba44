/*
 * Declares the Retrofit endpoint contract for the utility service: each method binds one HTTP verb
 * and relative path to a NetworkCall whose payload is a DraratixResponse wrapping an entity. Paths
 * under auth/ are addressed by accountId and often premiseId or deviceId segments, while paths
 * under anon/ take an opco segment instead. Request data travels as @Path segments, @Query flags,
 * or a @Body that is either a typed entity or a map, and the converter configured on the Retrofit
 * instance serializes it. Retrofit generates the implementation from Retrofit.create, and that
 * instance must have a call adapter that can produce NetworkCall.
 */
package app.payment

import com.draratix.mobile.service.entity.AccountDetailsEntity
import com.draratix.mobile.service.entity.AccountEntity
import com.draratix.mobile.service.entity.AccountLookupEntity
import com.draratix.mobile.service.entity.AddressLookUpEntity
import com.draratix.mobile.service.entity.AlertLanguageEntity
import com.draratix.mobile.service.entity.AlertPreferencesEntity
import com.draratix.mobile.service.entity.AppointmentEntity
import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.service.entity.AutoPayInfoEntity
import com.draratix.mobile.service.entity.AutoPayTransactionEntity
import com.draratix.mobile.service.entity.BillForecastEntity
import com.draratix.mobile.service.entity.BillingHistoryEntity
import com.draratix.mobile.service.entity.BudgetBillingInfoEntity
import com.draratix.mobile.service.entity.BudgetBillingTransactionEntity
import com.draratix.mobile.service.entity.CompareBillEntity
import com.draratix.mobile.service.entity.DueDateExtensionEntity
import com.draratix.mobile.service.entity.EnergyTipEntity
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import com.draratix.mobile.service.entity.HomeProfileEntity
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import com.draratix.mobile.service.entity.ISUMVerificationEntity
import com.draratix.mobile.service.entity.MaintenanceEntity
import com.draratix.mobile.service.entity.MaskedUsernameEntity
import com.draratix.mobile.service.entity.MeterPingEntity
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity
import com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity
import com.draratix.mobile.service.entity.MoveServiceEligibilityEntity
import com.draratix.mobile.service.entity.OutageStatusEntity
import com.draratix.mobile.service.entity.OutageTrackerData
import com.draratix.mobile.service.entity.PaperlessBillingTransactionEntity
import com.draratix.mobile.service.entity.PaymentArrangementEntity
import com.draratix.mobile.service.entity.PaymentEntity
import com.draratix.mobile.service.entity.PaymentFeesEntity
import com.draratix.mobile.service.entity.GalbeRelOverrideEntity
import com.draratix.mobile.service.entity.GalbeRelScheduleEntity
import com.draratix.mobile.service.entity.GalbeRelSettingsEntity
import com.draratix.mobile.service.entity.GalbeRelSummaryEntity
import com.draratix.mobile.service.entity.ProgramEntity
import com.draratix.mobile.service.entity.ReportOutageEntity
import com.draratix.mobile.service.entity.ReportOutageTransactionEntity
import com.draratix.mobile.service.entity.SSOEntity
import com.draratix.mobile.service.entity.ScheduledPaymentEntity
import com.draratix.mobile.service.entity.UnauthAccountDetailResponseEntity
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import com.draratix.mobile.service.entity.UpdatesEntity
import com.draratix.mobile.service.entity.ValidateBankEntity
import com.draratix.mobile.service.entity.ValidatePinEntity
import com.draratix.mobile.service.entity.ValidatedAccountEntity
import com.draratix.mobile.service.entity.WalletListEntity
import com.draratix.mobile.service.entity.WorkdaysEntity
import com.draratix.mobile.service.entity.ZipEntity
import com.draratix.mobile.service.network.DraratixResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No path starts with a slash, so Retrofit resolves each one relative to the base URL and keeps
 * any path prefix that base URL ends with.
 */
interface UtilityApi {

    // ── Auth — Accounts ───────────────────────────────────────────────────────

    @GET("auth/accounts")
    fun getAccounts(): NetworkCall<DraratixResponse<List<AccountEntity>>>

    /**
     * A PUT with no body whose payload type is Any, so nothing typed is read from the reply.
     */
    @PUT("auth/accounts/{accountId}/default")
    fun setDefaultAccount(@Path("accountId") accountId: String): NetworkCall<DraratixResponse<Any>>

    /**
     * All seven flags are required Booleans and each is added as a query parameter in declaration
     * order, e.g. summary=true&payments=false&budgetBilling=false and so on through excludePA.
     */
    @GET("auth/accounts/{accountId}")
    fun getAccountDetails(
        @Path("accountId") accountId: String,
        @Query("summary") summary: Boolean,
        @Query("payments") payments: Boolean,
        @Query("budgetBilling") budgetBilling: Boolean,
        @Query("programs") programs: Boolean,
        @Query("isGetRCDCapable") isGetRCDCapable: Boolean,
        @Query("alertPreferenceEligibilities") alertPreferenceEligibilities: Boolean,
        @Query("excludePA") excludePA: Boolean
    ): NetworkCall<DraratixResponse<AccountDetailsEntity>>

    /**
     * The path has no accountId segment, unlike the calls around it, so the body map is the only
     * request data.
     */
    @POST("auth/profile/update/account/nickname")
    fun updateAccountNickname(@Body body: Map<String, String?>): NetworkCall<DraratixResponse<Any>>

    // ── Auth — Billing ────────────────────────────────────────────────────────

    @POST("auth/accounts/{accountId}/billing/history")
    fun getBillingHistory(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<BillingHistoryEntity>>

    @GET("auth/accounts/{accountId}/premises/{premiseId}/usage/forecast_bill")
    fun getBillForecast(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<List<BillForecastEntity>>>

    /**
     * The premise is fixed by the path and the comparison inputs go in the String map body.
     */
    @POST("auth/accounts/{accountId}/premises/{premiseId}/usage/compare_bills")
    fun compareBills(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<CompareBillEntity>>

    /**
     * GET, PUT and a POST to /delete on the billing/budget path read, enroll and remove budget
     * billing.
     */
    @GET("auth/accounts/{accountId}/billing/budget")
    fun getBudgetBilling(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<BudgetBillingInfoEntity>>

    /**
     * Enrollment sends no body; only the accountId in the path identifies the account.
     */
    @PUT("auth/accounts/{accountId}/billing/budget")
    fun enrollBudgetBilling(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<BudgetBillingTransactionEntity>>

    /**
     * Removal is a POST to a /delete subpath that carries a body, whereas deletePaperlessBilling
     * uses a bodyless DELETE. It returns the same BudgetBillingTransactionEntity as
     * enrollBudgetBilling.
     */
    @POST("auth/accounts/{accountId}/billing/budget/delete")
    fun deleteBudgetBilling(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<BudgetBillingTransactionEntity>>

    /**
     * excludePA is required here as well, matching the flag of the same name on getAccountDetails.
     */
    @GET("auth/accounts/{accountId}/billing/duedate")
    fun getDueDateExtension(
        @Path("accountId") accountId: String,
        @Query("excludePA") excludePA: Boolean
    ): NetworkCall<DraratixResponse<DueDateExtensionEntity>>

    /**
     * PUT with a body and DELETE without one share the billing/paperless path, and both return
     * PaperlessBillingTransactionEntity.
     */
    @PUT("auth/accounts/{accountId}/billing/paperless")
    fun updatePaperlessBilling(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<PaperlessBillingTransactionEntity>>

    @DELETE("auth/accounts/{accountId}/billing/paperless")
    fun deletePaperlessBilling(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<PaperlessBillingTransactionEntity>>

    // ── Auth — Payments ───────────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/payments")
    fun getPayments(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<PaymentEntity>>

    /**
     * Map<String, @JvmSuppressWildcards Any?> lets values keep non-string types, such as a numeric amount, through the
     * converter. The Map<String, String?> bodies send every value as a string.
     */
    @POST("auth/accounts/{accountId}/payments/fee")
    fun getPaymentFees(
        @Path("accountId") accountId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<PaymentFeesEntity>>

    /**
     * Arrangement fields are all sent as strings.
     */
    @POST("auth/accounts/{accountId}/payments/arrangement")
    fun createPaymentArrangement(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<PaymentArrangementEntity>>

    /**
     * The payments/recurring path is read by GET, created by POST and changed by PUT; removal goes
     * to recurring/delete.
     */
    @GET("auth/accounts/{accountId}/payments/recurring")
    fun getAutoPayInfo(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<AutoPayInfoEntity>>

    /**
     * Enroll and update both take Any-valued maps and both return AutoPayTransactionEntity, so one
     * result type covers both.
     */
    @POST("auth/accounts/{accountId}/payments/recurring")
    fun enrollAutoPay(
        @Path("accountId") accountId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<AutoPayTransactionEntity>>

    @PUT("auth/accounts/{accountId}/payments/recurring")
    fun updateAutoPay(
        @Path("accountId") accountId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<AutoPayTransactionEntity>>

    /**
     * Unlike enroll and update, the delete body is a String-valued map, and it is sent with POST
     * to a /delete subpath.
     */
    @POST("auth/accounts/{accountId}/payments/recurring/delete")
    fun deleteAutoPay(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<AutoPayTransactionEntity>>

    /**
     * Returns ScheduledPaymentEntity, the same type that editScheduledPayment and
     * updateScheduledPayment return.
     */
    @POST("auth/accounts/{accountId}/payments/schedule")
    fun schedulePayment(
        @Path("accountId") accountId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<ScheduledPaymentEntity>>

    /**
     * paymentId is a second path segment, so both the account and the payment id are needed to
     * address one scheduled payment.
     */
    @POST("auth/accounts/{accountId}/payments/schedule/{paymentId}")
    fun editScheduledPayment(
        @Path("accountId") accountId: String,
        @Path("paymentId") paymentId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<ScheduledPaymentEntity>>

    /**
     * PUT on the same path as editScheduledPayment, with a Map<String, @JvmSuppressWildcards Any?> body.
     */
    @PUT("auth/accounts/{accountId}/payments/schedule/{paymentId}")
    fun updateScheduledPayment(
        @Path("accountId") accountId: String,
        @Path("paymentId") paymentId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<ScheduledPaymentEntity>>

    // ── Auth — Wallet ─────────────────────────────────────────────────────────

    @POST("auth/wallet/query")
    fun getWalletList(
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<WalletListEntity>>

    /**
     * Wallet calls carry no account id in the path; the body map is the only request data, and
     * add, delete and update all return an untyped payload.
     */
    @POST("auth/wallet")
    fun addWallet(
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * Deletion is a POST to wallet/delete with a body rather than an HTTP DELETE.
     */
    @POST("auth/wallet/delete")
    fun deleteWallet(
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * PUT on the same auth/wallet path that addWallet POSTs to.
     */
    @PUT("auth/wallet")
    fun updateWallet(
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    // ── Auth — Preferences ────────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/alerts/preferences/push")
    fun getPushPreferences(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<AlertPreferencesEntity>>

    /**
     * Reads use alerts/preferences/push, but this write goes to alerts/preferences. It sends a
     * whole AlertPreferencesEntity and gets the same type back.
     */
    @PUT("auth/accounts/{accountId}/alerts/preferences")
    fun updateAlertPreferences(
        @Path("accountId") accountId: String,
        @Body body: AlertPreferencesEntity
    ): NetworkCall<DraratixResponse<AlertPreferencesEntity>>

    /**
     * alerts/accounts is read here as AlertLanguageEntity.
     */
    @GET("auth/accounts/{accountId}/alerts/accounts")
    fun getAlertLanguage(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<AlertLanguageEntity>>

    /**
     * The write to the same alerts/accounts path sends a String map and returns an untyped
     * payload.
     */
    @PUT("auth/accounts/{accountId}/alerts/accounts")
    fun updateAlertLanguage(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * PUT to preferences/release with a String map; the reply is untyped.
     */
    @PUT("auth/accounts/{accountId}/preferences/release")
    fun releasePreferences(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * getAccountDetails can also ask for programs through its programs query flag; this call
     * fetches them on their own.
     */
    @GET("auth/accounts/{accountId}/programs")
    fun getPrograms(
        @Path("accountId") accountId: String
    ): NetworkCall<DraratixResponse<ProgramEntity>>

    // ── Auth — Home Profile ───────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/premises/{premiseId}/home_profile")
    fun getHomeProfile(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<HomeProfileEntity>>

    /**
     * PUT with a String map to the same home_profile path that getHomeProfile reads; the reply is
     * untyped.
     */
    @PUT("auth/accounts/{accountId}/premises/{premiseId}/home_profile")
    fun updateHomeProfile(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    // ── Auth — Outage ─────────────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/outage")
    fun getOutageStatus(
        @Path("accountId") accountId: String,
        @Query("meterPing") meterPing: Boolean?,
        @Query("summary") summary: Boolean?
    ): NetworkCall<DraratixResponse<List<OutageStatusEntity>>>

    /**
     * Same path as getOutageStatus, whose nullable meterPing and summary flags are left out of the
     * URL when null. This POST sends a typed ReportOutageEntity instead.
     */
    @POST("auth/accounts/{accountId}/outage")
    fun reportOutage(
        @Path("accountId") accountId: String,
        @Body body: ReportOutageEntity
    ): NetworkCall<DraratixResponse<ReportOutageTransactionEntity>>

    /**
     * Tracker data is requested with a POST and a String map body and comes back as
     * OutageTrackerData.
     */
    @POST("auth/accounts/{accountId}/outage/tracker")
    fun getOutageTracker(
        @Path("accountId") accountId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<OutageTrackerData>>

    /**
     * Returns MeterPingEntity, the same type as pingMeter, so MeterPingCallback can turn either
     * reply into a MeterInfo2.
     */
    @GET("auth/accounts/{accountId}/premises/{premiseId}/outage/ping")
    fun getPremiseMeterPing(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<MeterPingEntity>>

    // ── Auth — Tips & Usage ───────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/premises/{premiseId}/tips")
    fun getEnergyTips(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<List<EnergyTipEntity>>>

    // ── Auth — Peak Rewards ───────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/premises/{premiseId}/peak")
    fun getGalbeRelSummary(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<GalbeRelSummaryEntity>>

    /**
     * GET and POST share this per-device path. The POST sends a whole GalbeRelSettingsEntity
     * rather than a partial map.
     */
    @GET("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/settings")
    fun getGalbeRelSettings(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String
    ): NetworkCall<DraratixResponse<GalbeRelSettingsEntity>>

    /**
     * The reply payload is untyped, so the stored settings are not returned by this call.
     */
    @POST("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/settings")
    fun setGalbeRelSettings(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String,
        @Body body: GalbeRelSettingsEntity
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * deviceId is a third path segment, so schedule reads and writes apply to one device.
     */
    @GET("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/schedule")
    fun getGalbeRelSchedule(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String
    ): NetworkCall<DraratixResponse<GalbeRelScheduleEntity>>

    /**
     * The write sends a full GalbeRelScheduleEntity to the same path the GET reads.
     */
    @POST("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/schedule")
    fun setGalbeRelSchedule(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String,
        @Body body: GalbeRelScheduleEntity
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * Overrides are listed per premise with no deviceId, while creating and deleting one addresses
     * a single device.
     */
    @GET("auth/accounts/{accountId}/premises/{premiseId}/peak/override")
    fun getGalbeRelOverrides(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<List<GalbeRelOverrideEntity>>>

    /**
     * The override details go in a String map body, and the reply is untyped.
     */
    @POST("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/override")
    fun createGalbeRelOverride(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * Bodyless DELETE on the same device override path that createGalbeRelOverride POSTs to.
     */
    @DELETE("auth/accounts/{accountId}/premises/{premiseId}/peak/devices/{deviceId}/override")
    fun deleteGalbeRelOverride(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String,
        @Path("deviceId") deviceId: String
    ): NetworkCall<DraratixResponse<Any>>

    // ── Auth — SSO ────────────────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/premises/{premiseId}/sso/intellisource")
    fun getIntellisourceSso(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<SSOEntity>>

    /**
     * Same premise-level path shape and SSOEntity result as getIntellisourceSso, at the ffssodata
     * path.
     */
    @GET("auth/accounts/{accountId}/premises/{premiseId}/ffssodata")
    fun getFfssoData(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<SSOEntity>>

    // ── Auth — Service ────────────────────────────────────────────────────────

    @GET("auth/accounts/{accountId}/premises/{premiseId}/service/appointments/query")
    fun getAppointments(
        @Path("accountId") accountId: String,
        @Path("premiseId") premiseId: String
    ): NetworkCall<DraratixResponse<List<AppointmentEntity>>>

    // ── Notifications ─────────────────────────────────────────────────────────

    @POST("noti/registration")
    fun registerNotifications(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<Any>>

    // ── Auth — Security ───────────────────────────────────────────────────────

    @POST("auth/encryptionkey")
    fun getEncryptionKey(
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<String>>

    // ── Anon — Registration & Login ───────────────────────────────────────────

    @POST("anon/{opco}/registration")
    fun register(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * opco is substituted per call, and the questions come back as plain strings.
     */
    @GET("anon/{opco}/registration/questions")
    fun getRegistrationQuestions(
        @Path("opco") opco: String
    ): NetworkCall<DraratixResponse<List<String>>>

    /**
     * Validation returns ValidatedAccountEntity, while the confirmation step below returns only a
     * Boolean.
     */
    @POST("anon/{opco}/registration/validate")
    fun validateRegistration(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<ValidatedAccountEntity>>

    /**
     * Same String map body shape as validateRegistration, on the confirmation subpath.
     */
    @POST("anon/{opco}/registration/confirmation")
    fun confirmRegistration(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<Boolean>>

    /**
     * Shares its path and String map body with lookupMaskedUsernames. This method parses the
     * payload as a single String, so the declared type decides how the converter reads the reply.
     */
    @POST("anon/{opco}/recover/username")
    fun recoverUsername(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<String>>

    // ── Anon — Account Lookup ─────────────────────────────────────────────────

    @POST("anon/{opco}/account/details")
    fun getUnauthAccountDetails(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<UnauthAccountDetailResponseEntity>>

    /**
     * Shares its path with lookupAccount. This variant takes an Any-valued map and parses
     * List<UnauthAccountLookupResponseEntity>.
     */
    @POST("anon/{opco}/account/lookup")
    fun lookupUnauthAccounts(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<List<UnauthAccountLookupResponseEntity>>>

    /**
     * Same POST path and String map body as recoverUsername, but the payload is parsed as
     * List<MaskedUsernameEntity>.
     */
    @POST("anon/{opco}/recover/username")
    fun lookupMaskedUsernames(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<List<MaskedUsernameEntity>>>

    /**
     * Same path as lookupUnauthAccounts, with a String map body and a List<AccountLookupEntity>
     * result.
     */
    @POST("anon/{opco}/account/lookup")
    fun lookupAccount(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<List<AccountLookupEntity>>>

    /**
     * The routing number is a path segment that Retrofit URL-encodes, and the lookup is a GET with
     * no body.
     */
    @GET("anon/{opco}/bank/{routingNumber}")
    fun validateBank(
        @Path("opco") opco: String,
        @Path("routingNumber") routingNumber: String
    ): NetworkCall<DraratixResponse<ValidateBankEntity>>

    // ── Anon — Address ────────────────────────────────────────────────────────

    @POST("anon/{opco}/address/lookup")
    fun lookupAddress(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<List<AddressLookUpEntity>>>

    /**
     * Unlike the other anon calls, the opco segment is fixed in the path, so only zip is
     * substituted.
     */
    @GET("anon/BGE/zipcode/validate/{zip}")
    fun validateZip(
        @Path("zip") zip: String
    ): NetworkCall<DraratixResponse<ZipEntity>>

    /**
     * Street and unit lookups both take Any-valued maps. Streets come back as plain strings.
     */
    @POST("anon/{opco}/address/streets")
    fun getAddressStreets(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<List<String>>>

    /**
     * Units come back as a list of AptNoData.
     */
    @POST("anon/{opco}/address/units")
    fun getAddressUnits(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<List<AptNoData>>>

    // ── Anon — Appointments & Moves ───────────────────────────────────────────

    @POST("anon/{opco}/service/workdays")
    fun getWorkdays(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<WorkdaysEntity>>

    /**
     * Takes a typed MoveServiceDetailsRequestEntity body rather than a map.
     */
    @POST("anon/{opco}/service/residential/move")
    fun submitMoveService(
        @Path("opco") opco: String,
        @Body body: MoveServiceDetailsRequestEntity
    ): NetworkCall<DraratixResponse<MoveServiceConfirmationEntity>>

    /**
     * stopService, verifyServiceStop and checkMoveServiceEligibility all send an ISUMDetailsEntity
     * body and differ only in path and result type.
     */
    @POST("anon/{opco}/service/residential/stop")
    fun stopService(
        @Path("opco") opco: String,
        @Body body: ISUMDetailsEntity
    ): NetworkCall<DraratixResponse<ISUMConfirmationEntity>>

    /**
     * Verification returns ISUMVerificationEntity, while stopService returns
     * ISUMConfirmationEntity for the same body type.
     */
    @POST("anon/{opco}/service/stop/verification")
    fun verifyServiceStop(
        @Path("opco") opco: String,
        @Body body: ISUMDetailsEntity
    ): NetworkCall<DraratixResponse<ISUMVerificationEntity>>

    /**
     * The eligibility check sits under seamless/ rather than service/ and returns
     * MoveServiceEligibilityEntity.
     */
    @POST("anon/{opco}/seamless/move_eligibility")
    fun checkMoveServiceEligibility(
        @Path("opco") opco: String,
        @Body body: ISUMDetailsEntity
    ): NetworkCall<DraratixResponse<MoveServiceEligibilityEntity>>

    // ── Anon — Outage ─────────────────────────────────────────────────────────

    @POST("anon/{opco}/outage")
    fun reportAnonOutage(
        @Path("opco") opco: String,
        @Body body: ReportOutageEntity
    ): NetworkCall<DraratixResponse<ReportOutageTransactionEntity>>

    /**
     * Meter ping without sign-in. The meter is identified by the body map instead of account and
     * premise path ids, and the reply is the same MeterPingEntity as getPremiseMeterPing.
     */
    @POST("anon/{opco}/outage/ping")
    fun pingMeter(
        @Path("opco") opco: String,
        @Body body: Map<String, String?>
    ): NetworkCall<DraratixResponse<MeterPingEntity>>

    // ── Anon — MFA ────────────────────────────────────────────────────────────

    @POST("anon/{opco}/mfa/pin")
    fun requestMfaPin(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<Any>>

    /**
     * Validating a pin returns ValidatePinEntity, whereas requestMfaPin returns an untyped
     * payload.
     */
    @POST("anon/{opco}/mfa/pin/validate")
    fun validateMfaPin(
        @Path("opco") opco: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): NetworkCall<DraratixResponse<ValidatePinEntity>>

    // ── Anon — Config ─────────────────────────────────────────────────────────

    @GET("anon/{opco}/config/features")
    fun getFeatureFlags(
        @Path("opco") opco: String
    ): NetworkCall<DraratixResponse<FeatureFlagsEntity>>

    /**
     * Config reads take only the opco segment and send no body.
     */
    @GET("anon/{opco}/config/maintenance")
    fun getMaintenanceStatus(
        @Path("opco") opco: String
    ): NetworkCall<DraratixResponse<MaintenanceEntity>>

    /**
     * Alerts config is parsed as UpdatesEntity.
     */
    @GET("anon/{opco}/config/alerts")
    fun getAlertsConfig(
        @Path("opco") opco: String
    ): NetworkCall<DraratixResponse<UpdatesEntity>>
}
