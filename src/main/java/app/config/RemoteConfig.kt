/*
 * Exposes remote configuration values as read-only properties on a singleton, each backed by a
 * ConfigProperty delegate that reads from the application's config store. Every read first starts
 * a background thread running ConfigRefreshTask without forcing, then returns the stored value at
 * once. A read therefore sees what was last stored, not the result of the fetch it starts. The
 * shared semaphore lets one refresh thread proceed at a time, and a fetch only runs when the last
 * one is at least CACHE_MAX_AGE_SECONDS old.
 */
package app.config

import com.draratix.mobile.DraratixMobileApplication
import java.util.concurrent.Semaphore
import kotlin.concurrent.thread
import kotlin.reflect.KProperty

object RemoteConfig {
    /**
     * One permit with fair ordering: ConfigRefreshTask waits up to five seconds for it and
     * releases it after either the fetch or the age check, so waiting refresh threads are let
     * through in arrival order.
     */
    val refreshSemaphore = Semaphore(1, true)

    /**
     * The getter takes its owner as RemoteConfig, so this delegate can only back properties
     * declared inside this object.
     */
    class ConfigProperty<T>(private val reader: () -> T) {
        operator fun getValue(thisRef: RemoteConfig, property: KProperty<*>): T {
            // The refresh is started but not awaited, so the reader below runs against the store
            // as it is at this moment.
            refreshConfig()
            return reader()
        }
    }

    /**
     * Compared in ConfigRefreshTask against the current epoch second minus the last fetch's epoch
     * second. A last fetch 599 seconds ago skips the fetch, and one 600 seconds ago triggers it.
     */
    const val CACHE_MAX_AGE_SECONDS = 600

    fun refreshConfig() {
        // Each call starts a new thread. Threads that are not granted the semaphore within five
        // seconds end without checking the cache age.
        thread(block = ConfigRefreshTask(false))
    }

    private val agentisGasCompareBillsWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisGasCompareBillsWidget()
    }

    private val agentisElectricTipsWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisElectricTipsWidget()
    }

    private val agentisGasTipsWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisGasTipsWidget()
    }

    private val agentisProjectedUsageWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisProjectedUsageWidget()
    }

    private val agentisElectricCompareBillsWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisElectricCompareBillsWidget()
    }

    private val outageMapUrlProperty = ConfigProperty {
        DraratixMobileApplication.configStore().outageMapUrl()
    }

    private val streetlightMapUrlProperty = ConfigProperty {
        DraratixMobileApplication.configStore().streetlightMapUrl()
    }

    private val billingVideoUrlProperty = ConfigProperty {
        DraratixMobileApplication.configStore().billingVideoUrl()
    }

    private val ebillCommercialUrlProperty = ConfigProperty {
        DraratixMobileApplication.configStore().ebillCommercialUrl()
    }

    private val hasDefaultAccountProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasDefaultAccount()
    }

    private val agentisElectricUsageWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisElectricUsageWidget()
    }

    private val agentisGasUsageWidgetProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAgentisGasUsageWidget()
    }

    private val hasPaymentProgramAdsProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasPaymentProgramAds()
    }

    private val isLowPaymentAllowedProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isLowPaymentAllowed()
    }

    private val isPaymentusSurchargeEnabledProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isPaymentusSurchargeEnabled()
    }

    private val hasForgotPasswordLinkProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasForgotPasswordLink()
    }

    private val paymentusSurchargePercentProperty = ConfigProperty {
        DraratixMobileApplication.configStore().paymentusSurchargePercent()
    }

    private val hasAssistanceEnrollmentProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasAssistanceEnrollment()
    }

    private val hasAssistanceFinderProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasAssistanceFinder()
    }

    private val isAceAmiProperty = ConfigProperty {
        DraratixMobileApplication.configStore().isAceAmi()
    }

    private val hasAuthenticatedIsumProperty = ConfigProperty {
        DraratixMobileApplication.configStore().hasAuthenticatedIsum()
    }

    /**
     * Each public property below goes through ConfigProperty, so every single read, including
     * repeated reads of the same property, calls refreshConfig and starts its own thread.
     */
    val isLowPaymentAllowed: Boolean by isLowPaymentAllowedProperty

    val hasPaymentProgramAds: Boolean by hasPaymentProgramAdsProperty

    val hasAssistanceEnrollment: Boolean by hasAssistanceEnrollmentProperty

    val isPaymentusSurchargeEnabled: Boolean by isPaymentusSurchargeEnabledProperty

    /**
     * The value is whatever String the store returns for the outage map at the moment of the read.
     */
    val outageMapURL: String by outageMapUrlProperty

    val streetlightMapURL: String by streetlightMapUrlProperty

    val hasAssistanceFinder: Boolean by hasAssistanceFinderProperty

    /** Whether signed-in outage reports need the identity (ISUM) verification first. */
    val hasAuthenticatedIsum: Boolean by hasAuthenticatedIsumProperty

    /** The page of billing and payment videos. */
    val billingVideoUrl: String by billingVideoUrlProperty

    /** The microsite that commercial customers are sent to for paperless billing. */
    val micrositeUrl: String by ebillCommercialUrlProperty
}
