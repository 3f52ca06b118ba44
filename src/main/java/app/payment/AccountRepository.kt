/*
 * Implements SumService by turning each request into an asynchronous call on NetworkModule.api and
 * delivering the outcome to a ResultCallback. Some methods hand the call to a dedicated callback
 * class, while others map the response into app models such as MoveAccount, PaymentItem, SEREvent
 * or Appointment inside a lambda. Those lambdas post a ServiceResult through CallbackDispatcher
 * with a Handler on the main looper. The account list, its staleness flag and the selected index
 * live in the companion object, so every instance shares them. fetchPage depends on that list:
 * when it is null, it marks it stale and goes through loadSessions first, while removeSession and
 * the session getter read and update the selection.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.background.AnalyticsTracker
import app.config.toDate
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import com.draratix.mobile.service.entity.ISUMVerificationEntity
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity
import com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity
import com.draratix.mobile.service.entity.MoveServiceEligibilityEntity
import com.draratix.mobile.service.entity.ZipEntity
import app.injection2.BrandConfig
import dates.DateTimeUtils
import dispatch.CallbackDispatcher
import mappers.PremiseMapper
import v4.Account
import v4.Appointment
import v4.BillingInfo
import v4.CustomerInfo
import v4.MoveAccount
import v4.MoveRecord
import v4.PaymentItem
import v4.SEREvent
import v4.SERInfo
import v4.SsoInfo
import service.ResultCallback
import service.ServiceResult
import service.SumService
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

/**
 * Endpoints that take BrandConfig.current.code are scoped to the active brand; the others are
 * keyed only by account or zip values.
 */
class AccountRepository : SumService {
    override fun sendRequest(params: Map<String, @JvmSuppressWildcards Any?>, callback: ResultCallback<List<String>>) {
        // The street list is produced by LandingScreen from the raw response, so this method does
        // no mapping of its own.
        NetworkModule.api.getAddressStreets(BrandConfig.current.code, params).enqueue(LandingScreen(callback))
    }

    override fun verifySum(
        customerNumber: String,
        installationNumber: String,
        moveId: String,
        city: String,
        zipCode: String,
        street: String,
        callback: ResultCallback<ISUMVerificationEntity>
    ) {
        // Only the customer number and the three address parts go into the request body; the city,
        // zip and street are nested under a service address.
        val data = ISUMDetailsEntity(
            ISUMDetailsEntity.StartStopMoveDetails(
                customerNumber = customerNumber,
                serviceAddress = ISUMDetailsEntity.StartStopMoveDetails.ServiceAddress(
                    city = city,
                    postalCode = zipCode,
                    address1 = street
                )
            )
        )

        // A null result gives a null payload, so the callback gets a ServiceResult carrying only
        // the error e.
        NetworkModule.api.verifyServiceStop(BrandConfig.current.code, data).enqueue { result, e ->
            CallbackDispatcher.post(callback, ServiceResult(result?.data, e), Handler(Looper.getMainLooper()))
        }
    }

    override fun selectAccount(
        phoneNumber: String,
        accountNumber: String,
        ssn: String,
        callback: ResultCallback<MoveAccount>
    ) {
        // This lookup needs no login; the phone, account number and identifier go to the server as
        // a plain map keyed by the literal names shown.
        NetworkModule.api.getUnauthAccountDetails(
            BrandConfig.current.code,
            mapOf("phone" to phoneNumber, "AccountNumber" to accountNumber, "identifier" to ssn)
        ).enqueue { result, e ->
            val response = result?.data
            // Stays null when the response has no data, and the callback then receives a null
            // account alongside e.
            var account = response?.let {
                MoveAccount().apply {
                    address = it.address
                    // Each flag is compared with true, so a null from the server reads as false
                    // rather than failing the non-null assignment.
                    isEligible = it.isEligible == true
                    isEnrolled = it.isEnrolled == true
                    isPaperless = it.isPaperless == true
                    isBudgetBilling = it.isBudgetBilling == true
                    isGalbeRel = it.isGalbeRel == true
                    isDueDateExtension = it.isDueDateExtension == true
                    isMoveIn = it.isMoveIn == true
                    isSelfService = it.isSelfService == true
                    isOutage = it.isOutage == true
                    isRegistered = it.isRegistered == true
                    // Active service is the OR of the three pending-request flags, so any one of
                    // start, stop or move being true is enough.
                    hasActiveService = it.hasActiveStart || it.hasActiveStop || it.hasActiveMove
                    isResidential = it.isResidential == true
                    isInvited = it.isInvited == true
                    accountId = it.accountId
                    this.accountNumber = it.accountNumber
                    // Every missing customer field becomes an empty string, so callers never see
                    // null contact details from this path.
                    this.customer = CustomerInfo().apply {
                        name = it.customerInfo?.name ?:""
                        phone = it.customerInfo?.phone ?:""
                        email = it.customerInfo?.email ?:""
                        address = it.customerInfo?.address ?:""
                        city = it.customerInfo?.city ?:""
                        alternatePhone = it.customerInfo?.phoneInfo?.number ?:""
                    }

                    // Only one premise record is built here, keyed by the account number, unlike
                    // fetchPage, which maps the full premise list.
                    this.premises = listOf(MoveRecord().apply {
                        id = it.accountNumber
                        details = MoveRecord.MoveDetails().apply {
                            id = it.premiseId
                            // Inside MoveDetails.apply, id is the premise id just assigned, so ids
                            // is a one-element list holding that premise id.
                            ids = listOf(id)
                            ticket = MoveRecord.MoveDetails.Ticket().apply {
                                status = it.status
                                type = it.type
                                reason = it.reason
                            }
                        }
                    })
                }
            }
            // The error e is passed through unchanged even when an account was built.
            CallbackDispatcher.post(callback, ServiceResult(account, e), Handler(Looper.getMainLooper()))
        }
    }

    override fun submitSumDetails(
        id1: String,
        id2: String,
        data: ISUMDetailsEntity,
        callback: ResultCallback<ISUMConfirmationEntity>
    ) {
        // The id1 and id2 arguments do not reach the request; only data is sent to the stop
        // endpoint.
        NetworkModule.api.stopService(BrandConfig.current.code, data).enqueue(ConfirmationCallback(callback))
    }

    override fun updateSumDetails(data: ISUMDetailsEntity, callback: ResultCallback<MoveServiceEligibilityEntity>) {
        // The eligibility check reuses the same details entity type that verifySum and
        // submitSumDetails send.
        NetworkModule.api.checkMoveServiceEligibility(BrandConfig.current.code, data).enqueue(PaymentPresenter2(callback))
    }

    /**
     * The getter is synchronized on this instance, as removeSession is. Both work on the shared
     * companion state, so the lock only orders calls made through the same repository object.
     */
    @get:Synchronized
    override val session: Account?
        get() {
            // Returns null when accounts is not loaded yet or when no account matches the stored
            // selected account number.
            return accounts?.firstOrNull { a ->
                a.accountNumber == DraratixMobileApplication.settings().selectedAccountNumber
            }
        }

    /**
     * Exposes the shared selectedIndex, which removeSession keeps pointed at the chosen account.
     */
    @get:Synchronized
    override val retryCount: Int
        get() = selectedIndex

    override fun loadRecords(account: Account, callback: ResultCallback<List<PaymentItem>>) {
        // Items that are null are dropped, and a missing billing block yields an empty list, so
        // the callback always gets a list, even alongside an error.
        NetworkModule.api.getPayments(account.accountNumber).enqueue { result, e ->
            val payments = result?.data?.billingInfo?.items?.mapNotNull { item ->
                item?.let {
                    PaymentItem().apply {
                        id = it.id
                        // Dates are parsed in DateTimeUtils.opcoZone, the same zone used for the
                        // billing dates in fetchPage.
                        date = it.date.toDate(DateTimeUtils.opcoZone)
                        amount = it.amount
                    }
                }
            } ?: emptyList()

            CallbackDispatcher.post(callback, ServiceResult(payments, e), Handler(Looper.getMainLooper()))
        }
    }

    override fun loadItems(account: Account, callback: ResultCallback<List<SEREvent>>) {
        // Events are sorted with ServiceComparator after nulls are removed, and missing data again
        // yields an empty list rather than null.
        NetworkModule.api.getPrograms(account.accountNumber).enqueue { result, e ->
            val programs = result?.data?.serInfo?.events?.mapNotNull { event ->

                event?.let {
                    SEREvent().apply {
                        id = it.id
                        name = it.name
                        description = it.description
                        startDate = it.startDate
                        endDate = it.endDate
                        status = it.status
                    }
                }

            }?.sortedWith(ServiceComparator()) ?: emptyList()

            CallbackDispatcher.post(callback, ServiceResult(programs, e), Handler(Looper.getMainLooper()))
        }
    }

    override fun lookupAddress(movePairs: Map<String, @JvmSuppressWildcards Any?>, callback: ResultCallback<List<AptNoData>>) {
        // The unit list for an address is built by ResponseWrapper from the raw response.
        NetworkModule.api.getAddressUnits(BrandConfig.current.code, movePairs).enqueue(ResponseWrapper(callback))
    }

    override fun checkStatus(accountNumber: String, name: String, callback: ResultCallback<Boolean>) {
        // The nickname update reports success as a Boolean through UsernameLookupCallback, the
        // same callback class that sendMessage uses.
        NetworkModule.api.updateAccountNickname(mapOf("accountNumber" to accountNumber, "accountNickname" to name))
            .enqueue(UsernameLookupCallback(callback))
    }

    override fun cancelRequest(session: Account, callback: ResultCallback<Boolean>) {
        // ClickCallback also receives this repository, so the response handler can reach the
        // shared account state.
        NetworkModule.api.setDefaultAccount(session.accountNumber).enqueue(ClickCallback(this, callback))
    }

    /**
     * Stores the chosen account in settings and moves selectedIndex to it. Passing null clears the
     * stored number and resets the index to 0.
     */
    @Synchronized
    override fun removeSession(session: Account?) {
        DraratixMobileApplication.settings().selectedAccountNumber = session?.accountNumber
        // indexOf gives -1 when the number is absent, and accounts being null gives 0, so max
        // clamps both to 0. For example, with accounts [A, B, C] and session C the index is 2, and
        // with an unknown account it is 0.
        val index = Math.max(accounts?.map { it.accountNumber }?.indexOf(session?.accountNumber) ?: 0, 0)
        selectedIndex = index
    }

    override fun validateZip(zipCode: String, callback: ResultCallback<ZipEntity>) {
        NetworkModule.api.validateZip(zipCode).enqueue(ZipCallback(callback))
    }

    override fun fetchSession(session: Account?, callback: ResultCallback<MoveAccount>) {
        // Flags value 1 sets only the first boolean query option; the 16 and 32 options stay off.
        fetchPage(session, 1, callback)
    }


    /**
     * flags is a bit set. Bit 1 drives the third argument, bit 32 the sixth and bit 16 the
     * seventh, and the other booleans are fixed. For example, flags 49 (32 + 16 + 1) turns all
     * three on.
     */
    override fun fetchPage(
        session: Account?,
        flags: Int,
        callback: ResultCallback<MoveAccount>
    ) {
        // Without a loaded account list, the request is deferred. The list is forced stale so
        // loadSessions goes to the network, and LandingEvent receives the original session, flags
        // and callback.
        if (accounts == null) {
            accountsStale = true
            loadSessions(LandingEvent(this, session, flags, callback))
        } else {
            // A null session is sent as account id "0".
            val accountId = session?.accountNumber ?: "0"
            val detailsCall = NetworkModule.api.getAccountDetails(
                accountId,
                false,
                (flags and 1) == 1,
                true,
                false,
                (flags and 32) == 32,
                (flags and 16) == 16,
                true
            )
            detailsCall.enqueue { result, e ->
                if (result != null && result.success) {
                    val details = result.data
                    val moveAccount = details?.let {
                        MoveAccount().apply {
                            name = it.name
                            address = it.address
                            phone = it.phone
                            isAmi = it.isAmi
                            // Auto-pay is the only flag here compared with true; the other flags
                            // are copied directly from the details.
                            isAutoPay = it.isAutoPay == true
                            isEligible = it.isEligible
                            isEnrolled = it.isEnrolled
                            isPaperless = it.isPaperless
                            district = it.district
                            isBudgetBilling = it.isBudgetBilling
                            isGalbeRel = it.isGalbeRel
                            balance = it.balance
                            isDueDateExtension = it.isDueDateExtension
                            isMoveIn = it.isMoveIn
                            isSelfService = it.isSelfService
                            isOutage = it.isOutage
                            isRegistered = it.isRegistered
                            meterNumber = it.meterNumber
                            serviceStatus = it.serviceStatus
                            billingCycle = it.billingCycle
                            lastPayment = it.lastPayment
                            nextBill = it.nextBill
                            hasSmartMeter = it.hasSmartMeter
                            planName = it.planName
                            planType = it.planType
                            planId = it.planId
                            premiseId = it.premiseId
                            accountType = it.accountType
                            cycle = it.cycle
                            phoneAlt = it.phoneAlt
                            isResidential = it.isResidential
                            disconnectDate = it.disconnectDate
                            reconnectDate = it.reconnectDate
                            isInvited = it.isInvited
                            billedThrough = it.billedThrough
                            this.accountId = it.accountId
                            accountNumber = it.accountNumber
                            isAmiEligible = it.isAmiEligible
                            vendor = it.vendor
                            route = it.route
                            tier = it.tier
                            hasActiveService = it.hasActiveService

                            // Convert status string to its numeric code
                            statusCode = when (it.status) {
                                "ACTIVE" -> 0
                                "PENDING" -> 1
                                "CANCELLED" -> 3
                                "EXPIRED" -> 4
                                "INVITED" -> 5
                                else -> 2
                            }
                            // Statuses outside the five listed strings all map to 2, and the
                            // comparison is case-sensitive.
                            customerId = it.customerId
                            serviceId = it.serviceId
                            premiseCode = it.premiseCode
                            releaseInfo = it.releaseInfo

                            // Map customer info
                            customer = CustomerInfo().apply {
                                name = it.customerInfo.name
                                phone = it.customerInfo.phone
                                email = it.customerInfo.email
                                address = it.customerInfo.address
                                city = it.customerInfo.city
                                alternatePhone = it.customerInfo.phoneInfo.number
                            }

                            // Map SER info
                            ser = it.serInfo?.let { ser ->
                                SERInfo().apply {
                                    status = ser.status
                                    events = ser.events?.mapNotNull { event ->
                                        event?.let {
                                            SEREvent().apply {
                                                id = it.id
                                                name = it.name
                                                description = it.description
                                                startDate = it.startDate
                                                endDate = it.endDate
                                                status = it.status
                                            }
                                        }
                                    }
                                }
                            }

                            // Map billing info
                            billing = it.billingInfo?.let { billingData ->
                                BillingInfo().apply {
                                    // Absent money amounts become 0.0, except minimumDue, maxDue
                                    // and maxLimit, which fall back to the fixed defaults shown
                                    // here.
                                    balance = billingData.balance ?: 0.0
                                    previousBalance = billingData.previousBalance ?: 0.0
                                    payments = billingData.payments ?: 0.0
                                    adjustments = billingData.adjustments ?: 0.0
                                    minimumDue = billingData.minimumDue ?: 5.0
                                    maxDue = billingData.maxDue ?: 5000.0
                                    maxLimit = billingData.maxLimit ?: 100000.0
                                    lateFee = billingData.lateFee ?: 0.0
                                    tax = billingData.tax ?: 0.0
                                    deposit = billingData.deposit ?: 0.0
                                    credit = billingData.credit ?: 0.0
                                    interest = billingData.interest ?: 0.0
                                    surcharge = billingData.surcharge ?: 0.0
                                    total = billingData.total ?: 0.0
                                    due = billingData.due ?: 0.0
                                    // Each billing date stays null when the server omits it, and
                                    // is otherwise parsed in the operating-company zone.
                                    dueDate = billingData.dueDate?.toDate(DateTimeUtils.opcoZone)
                                    billDate = billingData.billDate?.toDate(DateTimeUtils.opcoZone)
                                    endDate = billingData.endDate?.toDate(DateTimeUtils.opcoZone)
                                    pastDueDate = billingData.pastDueDate?.toDate(DateTimeUtils.opcoZone)
                                    billCycle = billingData.billCycle
                                    amountDue = billingData.amountDue ?: 0.0
                                    pastDue = billingData.pastDue
                                    items = billingData.items?.mapNotNull { item ->
                                        item?.let {
                                            PaymentItem().apply {
                                                id = it.id
                                                date = it.date.toDate(DateTimeUtils.opcoZone)
                                                amount = it.amount
                                            }
                                        }
                                    }
                                }
                            }

                            // The full premise list is mapped by PremiseMapper, while the two ids
                            // below are read straight from the raw premises.
                            premises = PremiseMapper.map(it.premises)

                            // Service point ids come from the first service point of the first premise
                            val premisesMut = it.premises
                            // The ids are null when there are no premises, no service points, or
                            // no primary or secondary entry.
                            servicePointId = premisesMut.firstOrNull()
                                ?.servicePoints
                                ?.firstOrNull()
                                ?.primary
                                ?.id
                            secondaryServicePointId = premisesMut.firstOrNull()
                                ?.servicePoints
                                ?.firstOrNull()
                                ?.secondary
                                ?.id
                        }
                    }

                    // This links both ways, so the caller's Account object carries the new details
                    // and the details point back to it.
                    if (session != null) {
                        session.details = moveAccount
                        moveAccount?.account = session
                    }
                    // The analytics fields are set only when a session was supplied and mapping
                    // produced details.
                    session?.details?.also { sum ->
                        // Record the account segment for analytics
                        AnalyticsTracker.accountType = if (sum.isResidential) "Residential/" else "Commercial/"
                        // The segment is built in two steps. For example, a residential AMI
                        // account yields "Residential/AMI", and a commercial non-AMI account
                        // yields "Commercial/Non-AMI".
                        AnalyticsTracker.accountType = "${AnalyticsTracker.accountType}${if (sum.isAmi) "AMI" else "Non-AMI"}"
                        // Only brand ordinals 0 and 1 set amiStatus; any other brand leaves its
                        // previous value.
                        when (BrandConfig.current.ordinal) {
                            0 -> {
                                sum.ser?.status?.equals("Control", true)
                                AnalyticsTracker.amiStatus = sum.isServiceActive().toString()
                            }
                            1 -> {
                                AnalyticsTracker.amiStatus = sum.isAmiEligible.toString()
                            }
                        }
                    }
                    // On success, the error slot is null even if e was set.
                    CallbackDispatcher.post(callback, ServiceResult(moveAccount, null), Handler(Looper.getMainLooper()))
                } else {
                    CallbackDispatcher.post(callback, ServiceResult(null, e), Handler(Looper.getMainLooper()))
                }
            }
        }
    }


    override fun submitQuery(session: String, virtual: String?, callback: ResultCallback<SsoInfo>) {
        // A null value for the second argument is sent as an empty string.
        NetworkModule.api.getIntellisourceSso(session, virtual ?: "").enqueue(SsoCallback(callback))
    }

    override fun sendMessage(accountId: String, releaseInfo: String?, callback: ResultCallback<Boolean>) {
        // The release value is sent under a single map key and may be null.
        NetworkModule.api.releasePreferences(accountId, mapOf("release_info_value" to releaseInfo))
            .enqueue(UsernameLookupCallback(callback))
    }

    override fun saveAddress(movePairs: Map<String, String?>, callback: ResultCallback<MutableList<Any?>>) {
        // Raw address matches come back as an untyped mutable list through ListResultCallback.
        NetworkModule.api.lookupAddress(BrandConfig.current.code, movePairs).enqueue(ListResultCallback(callback))
    }

    override fun loadDates(
        vendorId: String,
        callback: ResultCallback<List<LocalDate>>
    ) {
        val params =
            mapOf("isStart" to false, "AddressMrID" to vendorId)
        NetworkModule.api.getWorkdays(BrandConfig.current.code, params).enqueue { result, e ->
            val response = result?.data
            // The result is null, not empty, when the response or its day list is missing.
            val converted = response?.days
                ?.map { it.date }
            CallbackDispatcher.post(
                callback,
                ServiceResult(converted, e),
                Handler(Looper.getMainLooper())
            )
        }
    }

    override fun loadSlots(account: Account, callback: ResultCallback<List<Appointment>>) {
        // A missing premise id is sent as an empty string.
        val call = NetworkModule.api.getAppointments(account.accountNumber, account.getPremiseId() ?: "")
        call.enqueue { result, e ->
            val oldResults = result?.data?.mapNotNull { entity ->
                entity?.let {
                    Appointment().apply {
                        id = it.id
                        date = it.date
                        start = it.start
                        end = it.end

                        // The slot is set only when the appointment has a date, because the
                        // Saturday check needs the weekday.
                        date?.also { date ->
                            val calendar = DateTimeUtils.newCalendar().apply {
                                time = date
                            }

                            // The weekday comes from a calendar created by
                            // DateTimeUtils.newCalendar, so it follows that calendar's zone.
                            val day = calendar.get(Calendar.DAY_OF_WEEK)

                            // "AM" maps to AM. "PM" maps to a separate Saturday slot when the date
                            // falls on a Saturday, and to PM otherwise. Any other text, including
                            // null, maps to ANYTIME.
                            slot = when {
                                it.slot == "AM" -> Appointment.Slot.AM
                                it.slot == "PM" -> if (day == Calendar.SATURDAY) {
                                    Appointment.Slot.EYY_ITS_SATURDAY_NIGHT
                                } else {
                                    Appointment.Slot.PM
                                }

                                else -> Appointment.Slot.ANYTIME
                            }
                        }

                        // Lowercasing with Locale.ROOT makes the match case-insensitive. "en
                        // route" and "on our way" share one code, and unknown statuses give 0.
                        status = when (it.status.lowercase(Locale.ROOT)) {
                            "complete" -> 270
                            "confirmed" -> 67
                            "en route" -> 136
                            "on our way" -> 136
                            "in progress" -> 206
                            else -> 0
                        }
                    }
                }
            }

            // The list is null when the response has no data, and null entities inside it are
            // skipped.
            CallbackDispatcher.post(callback, ServiceResult(oldResults, e), Handler(Looper.getMainLooper()))
        }
    }

    override fun requestMove(
        addressId: String,
        scheduleId: String,
        data: MoveServiceDetailsRequestEntity,
        callback: ResultCallback<MoveServiceConfirmationEntity>
    ) {
        // addressId and scheduleId are not part of the request; only data is submitted.
        NetworkModule.api.submitMoveService(BrandConfig.current.code, data).enqueue(MoveServiceCallback(callback))
    }

    /**
     * This is the single place the account list is fetched. When it is stale, SessionCallback gets
     * this repository so the response can update the shared state; otherwise the cached list is
     * posted as is.
     */
    override fun loadSessions(callback: ResultCallback<List<Account>>) {
        if (accountsStale) {
            NetworkModule.api.getAccounts().enqueue(SessionCallback(this, callback))
        } else {
            // When the list is not stale, this posts accounts as cached, which may be null if
            // nothing has loaded it yet.
            CallbackDispatcher.post(
                callback,
                ServiceResult(accounts, null),
                Handler(Looper.getMainLooper())
            )
        }
    }

    override fun saveSettings(
        accountId: String,
        addressId: String?,
        callback: ResultCallback<SsoInfo>?
    ) {
        // A null addressId is sent as an empty string, and the callback itself may be null.
        NetworkModule.api.getFfssoData(accountId, addressId ?: "").enqueue(SsoInfoCallback(callback))
    }

    /**
     * This state is shared by every AccountRepository instance and every thread, not per object.
     */
    companion object {
        /**
         * This is the position of the selected account in accounts, kept by removeSession and read
         * through retryCount.
         */
        @JvmField
        var selectedIndex = 0

        /**
         * The cached account list. While it is null, fetchPage routes through loadSessions.
         */
        @JvmField
        var accounts: List<Account>? = null

        /**
         * Starts true so the first loadSessions call goes to the network instead of posting an
         * empty cache.
         */
        @JvmField
        var accountsStale = true
    }
}
