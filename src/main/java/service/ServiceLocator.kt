package service

import app.config.ErrorMessages
import app.config.MessageFormatter
import app.payment.AccountRepository
import app.payment.AccountServiceImpl
import app.payment.AccountServiceImpl2
import app.payment.BillingServiceImpl
import app.payment.GeocoderWarmup
import app.payment.LoginServiceImpl
import app.payment.OutageService
import app.payment.PaymentRepository
import app.payment.GalbeRelServiceImpl
import app.payment.ProfileServiceImpl
import app.payment.WalletRepository
import com.draratix.mobile.DraratixMobileApplication

/**
 * Service locator that provides access to service instances.
 * Each instance is created lazily on first access.
 */
class ServiceLocator {

    // Lazy instances - created on first access
    val sumService: SumService by lazy { AccountRepository() }
    /**
     * Each lazy uses the default synchronized mode, so concurrent first reads build one instance
     * per locator.
     */
    val accountService: AccountService by lazy { LoginServiceImpl() }
    val paymentStore: TransferService by lazy { AccountServiceImpl() }
    val orderService: OrderService by lazy { OutageService() }
    val inventoryService: LeaveService by lazy { BillingServiceImpl() }
    val profileService: ProfileService by lazy { ProfileServiceImpl() }
    val historyService: HistoryService by lazy { WalletRepository() }
    val settingsService: SettingsService by lazy { PaymentRepository() }
    val dataService: DataService by lazy { AccountServiceImpl2() }
    val reportService: ReportService by lazy { GalbeRelServiceImpl() }
    val exportService: GeocoderWarmup by lazy { GeocoderWarmup() }
    /**
     * The application object is read on first access, not when the locator is constructed.
     */
    val preferences: PreferencesStore by lazy { PreferencesStoreImpl(DraratixMobileApplication.instance()) }
    val formatter: Formatter by lazy { MessageFormatter(DraratixMobileApplication.instance()) }
    val locationTracker: ErrorMessages by lazy { ErrorMessages(DraratixMobileApplication.instance()) }

    /**
     * Forgets the data the services keep for the signed-in user (the account list and the
     * selected index), so the next reads load it again.
     */
    fun clearCache() {
        AccountRepository.accounts = null
        AccountRepository.accountsStale = true
        AccountRepository.selectedIndex = 0
    }


    /**
     * Java callers reach these through ServiceLocator.Companion: a static getDataService() would
     * clash with the getter of the dataService property.
     */
    companion object {
        /**
         * Returns the data service of the application's service locator.
         */
        fun getDataService(): DataService {
            // Goes through the application's locator, so the first call here may construct its
            // dataService.
            return DraratixMobileApplication.serviceLocator().dataService
        }

        /**
         * Returns the report service of the application's service locator.
         */
        fun getReportService() = DraratixMobileApplication.serviceLocator().reportService
    }
}
