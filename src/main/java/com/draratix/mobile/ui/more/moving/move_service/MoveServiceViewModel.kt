package com.draratix.mobile.ui.more.moving.move_service

import androidx.lifecycle.ViewModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity
import com.draratix.mobile.service.entity.MeterInfo
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity
import com.draratix.mobile.model.LandingUiState
import java.time.LocalDate
import java.util.Calendar
import v4.Account
import v4.AddressInfo
import v4.MoveAccount
import v4.MoveRecord

/**
 * The signed-in move's state, shared by its steps (activity-scoped): the account that moves, the
 * new address, the start and stop dates and the outcome of the request. The account and its
 * premise are the selected account of the session.
 */
class MoveServiceViewModel : ViewModel() {
    /** True in the stop-service flow, false in the move flow. */
    @JvmField var isStopService = false
    @JvmField var isUnauthorized = false
    @JvmField var isUnauthenticated = false

    /** The new address step: what was typed and what the lookup answered. */
    @JvmField var addressInfo = AddressInfo()
    /** The mailing address for the final bill. */
    @JvmField var newAddress = AddressInfo()
    @JvmField var aptNumbers: List<AptNoData> = emptyList()
    @JvmField var autofill: List<String> = emptyList()
    @JvmField var addressSuggestions: List<String> = emptyList()
    @JvmField var lastLookup: String? = null
    @JvmField var lastZip = ""
    @JvmField var premiseId = ""
    @JvmField var lookupCode: String? = null
    @JvmField var meters: List<MeterInfo>? = null
    @JvmField var meterNumbers: String? = null
    /** The review step was reached once; later edits return to it. */
    @JvmField var previouslyReviewed = false

    @JvmField var startDate: LocalDate? = null
    @JvmField var selectedStartDate: LocalDate? = null
    @JvmField var stopDate: LocalDate? = null
    @JvmField var workdays: Array<Calendar>? = null
    @JvmField var availableWorkdays: Array<Calendar>? = null
    @JvmField var ownership = "BUYING OR OWNS"
    @JvmField var premiseType = "BUYING OR OWNS"
    @JvmField var useDifferentAddress = false
    @JvmField var transferService = true
    @JvmField var accountChanged = false
    /** The selected account is inactive or closed (its stop is a finaled account's). */
    @JvmField var finaled = false
    @JvmField var moveId: String? = null
    @JvmField var selectedPremiseId: String? = null

    /** The identity step of a move to a new account. */
    @JvmField var ssn = ""
    @JvmField var driverLicense = ""
    @JvmField var birthDateText: String? = null
    @JvmField var birthDate: LocalDate? = null

    @JvmField var isResidential = false
    @JvmField var isCommercial = false
    @JvmField var isMoveRequestProcessed = false
    @JvmField var isMovePerformed = false
    @JvmField var confirmationEntity: MoveServiceConfirmationEntity? = null
    /** The eligibility answer of the review: the move can go ahead. */
    @JvmField var isLandingEnabled = true
    @JvmField var landingState: LandingUiState? = null

    /** The selected account of the session, null before the accounts are loaded. */
    val selectedAccount: Account?
        get() = DraratixMobileApplication.serviceLocator().sumService.session

    val account: Account?
        get() = selectedAccount

    /** The selected account's details. */
    fun currentAccount(): MoveAccount? = selectedAccount?.details

    /** The premise that the move leaves: the selected account's first premise. */
    fun selectedPremise(): MoveRecord? = currentAccount()?.premises?.firstOrNull()

    /** The premise that the move leaves, with its service address (the account's address) and move id. */
    fun currentMove(): MoveRecord? = selectedPremise()?.also { premise ->
        val details = premise.details
        if (details != null && details.address == null) details.address = serviceAddress()
        // The move's dates are asked for the premise (its id) until a move is open there.
        if (premise.moveId == null) premise.moveId = details?.id ?: premise.id
    }

    /** The selected account's address ("street, city, ST zip") as the premise's service address. */
    private fun serviceAddress(): AddressInfo? {
        val parts = selectedAccount?.address?.split(",")?.map { it.trim() } ?: return null
        return AddressInfo().apply {
            street = parts.getOrElse(0) { "" }
            city = parts.getOrNull(1)
            zip = parts.lastOrNull()?.split(" ")?.lastOrNull()?.takeIf { it.matches(Regex("\\d{5}")) } ?: ""
        }
    }

    fun moveRecord(): MoveRecord? = selectedPremise()

    fun installationNumber(): String? = currentAccount()?.servicePointId

    /** Whether the server lets the account move to the new address; onDone gets the answer. */
    fun checkEligibility(onDone: (Boolean) -> Unit) {
        val address = addressInfo
        val details = ISUMDetailsEntity(
            ISUMDetailsEntity.StartStopMoveDetails(
                customerNumber = selectedAccount?.accountNumber,
                serviceAddress = ISUMDetailsEntity.StartStopMoveDetails.ServiceAddress(
                    city = address.city,
                    postalCode = address.zipCode.ifEmpty { address.zip },
                    address1 = address.streetAddress.ifEmpty { address.street },
                    address2 = address.apartmentNumber,
                ),
            )
        )
        DraratixMobileApplication.serviceLocator().sumService.updateSumDetails(details) { result ->
            isLandingEnabled = result.isSuccess && result.value?.isEligible == true
            landingState = LandingUiState().apply { isEnabled = isLandingEnabled }
            ineligibleMessage = result.value?.message ?: result.error?.message
            onDone(isLandingEnabled)
        }
    }

    /** Why the server does not let the account move; null when it does. */
    @JvmField var ineligibleMessage: String? = null

    /**
     * Sends the move (the account, both dates, the new address with its meters) to the server;
     * onDone gets whether the request went through.
     */
    fun submit(onDone: (Boolean) -> Unit) {
        val account = selectedAccount
        val address = addressInfo
        val request = MoveServiceDetailsRequestEntity(
            accountNumber = account?.accountNumber,
            phone = currentAccount()?.phone,
            stopDate = stopDate?.toString(),
            startDate = (startDate ?: selectedStartDate)?.toString(),
            premiseType = premiseType,
            startAddress = ISUMDetailsEntity.StartStopMoveDetails.ServiceAddress(
                city = address.city,
                state = address.state?.name,
                postalCode = address.zipCode.ifEmpty { address.zip },
                address1 = address.streetAddress.ifEmpty { address.street },
                address2 = address.apartmentNumber,
            ),
            meterNumbers = meterNumbers,
        )
        DraratixMobileApplication.serviceLocator().sumService.requestMove(premiseId, moveId ?: "", request) { result ->
            confirmationEntity = result.value
            isMoveRequestProcessed = result.isSuccess && result.value != null
            isMovePerformed = isMoveRequestProcessed
            onDone(isMoveRequestProcessed)
        }
    }
}
