package app.config

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The remote config values as last fetched (app.config.ConfigRepository), kept in the app's
 * preferences so they outlive the process; before the first fetch every flag is off and every
 * URL empty.
 */
class ConfigStore(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("remote_config", Context.MODE_PRIVATE)

    /** The due-date extension of the account the bill shows, kept for the other screens. */
    @JvmField var dueDateExtension: v4.DueDateExtension? = null
    @JvmField var ddeEnrolled: Boolean = false
    @JvmField var ddeState: String? = null
    @JvmField var dueDateExtensionLoaded: Boolean = false
    @JvmField var eligible: Boolean = false

    fun isAgentisGasCompareBillsWidget() = flag("agentisGasCompareBillsWidget")
    fun isAgentisElectricTipsWidget() = flag("agentisElectricTipsWidget")
    fun isAgentisGasTipsWidget() = flag("agentisGasTipsWidget")
    fun isAgentisProjectedUsageWidget() = flag("agentisProjectedUsageWidget")
    fun isAgentisElectricCompareBillsWidget() = flag("agentisElectricCompareBillsWidget")
    fun isAgentisElectricUsageWidget() = flag("agentisElectricUsageWidget")
    fun isAgentisGasUsageWidget() = flag("agentisGasUsageWidget")
    fun outageMapUrl() = text("outageMapUrl")
    fun streetlightMapUrl() = text("streetlightMapUrl")
    fun billingVideoUrl() = text("billingVideoUrl")
    fun ebillCommercialUrl() = text("ebillCommercialUrl")
    fun hasDefaultAccount() = flag("hasDefaultAccount")
    fun hasPaymentProgramAds() = flag("hasPaymentProgramAds")
    fun isLowPaymentAllowed() = flag("isLowPaymentAllowed")
    fun isPaymentusSurchargeEnabled() = flag("isPaymentusSurchargeEnabled")
    fun hasForgotPasswordLink() = flag("hasForgotPasswordLink")
    fun paymentusSurchargePercent(): Double = text("paymentusSurchargePercent").toDoubleOrNull() ?: 0.0
    fun hasAssistanceEnrollment() = flag("hasAssistanceEnrollment")
    fun hasAssistanceFinder() = flag("hasAssistanceFinder")
    fun isAceAmi() = flag("isAceAmi")
    fun hasAuthenticatedIsum() = flag("hasAuthenticatedIsum")

    /** When the values were last fetched (0 before the first fetch). */
    fun lastFetchEpochSecond(): Long = preferences.getLong(LAST_FETCH, 0L)

    /** Stores the fetched values of the known keys, and the fetch time. */
    fun save(values: JSONObject, fetchedAtEpochSecond: Long) {
        val editor = preferences.edit()
        for (key in KEYS) {
            if (values.has(key)) editor.putString(key, values.get(key).toString())
        }
        editor.putLong(LAST_FETCH, fetchedAtEpochSecond).apply()
    }

    private fun flag(key: String) = preferences.getString(key, null).toBoolean()

    private fun text(key: String) = preferences.getString(key, null) ?: ""

    companion object {
        private const val LAST_FETCH = "lastFetchEpochSecond"

        /** The keys the app reads. */
        val KEYS = listOf(
            "agentisGasCompareBillsWidget", "agentisElectricTipsWidget", "agentisGasTipsWidget",
            "agentisProjectedUsageWidget", "agentisElectricCompareBillsWidget", "agentisElectricUsageWidget",
            "agentisGasUsageWidget", "outageMapUrl", "streetlightMapUrl", "billingVideoUrl", "ebillCommercialUrl",
            "hasDefaultAccount", "hasPaymentProgramAds", "isLowPaymentAllowed", "isPaymentusSurchargeEnabled",
            "hasForgotPasswordLink", "paymentusSurchargePercent", "hasAssistanceEnrollment", "hasAssistanceFinder",
            "isAceAmi", "hasAuthenticatedIsum"
        )
    }
}
