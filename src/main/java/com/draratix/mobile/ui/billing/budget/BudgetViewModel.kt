package com.draratix.mobile.ui.billing.budget

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.config.ErrorMessages
import com.draratix.mobile.DraratixMobileApplication
import v4.BudgetBillingInfo
import v4.MoveAccount

/**
 * The budget-billing flow's view model: the account and its budget-billing information, built by
 * its assisted factory, and the state of its enrolment requests (budgetState).
 */
class BudgetViewModel(
    val moveAccount: MoveAccount,
    val budgetBillingInfo: BudgetBillingInfo?,
) : ViewModel() {
    /** Where the flow starts: the account's enrolment and eligibility. */
    enum class EnrollmentStatus { Eligible, Ineligible, Enrolled }

    val billingInfo: BudgetBillingInfo? get() = budgetBillingInfo

    val budgetState = BudgetState(moveAccount)

    fun interface Factory {
        fun create(account: MoveAccount, billingInfo: BudgetBillingInfo?): BudgetViewModel
    }
}

/**
 * Enrols the account in budget billing, or takes it off, on the server; busy while a request runs,
 * confirmationNumber once one succeeded, errorMessage when one failed.
 */
class BudgetState(private val account: MoveAccount) {
    var busy by mutableStateOf(false)
        private set
    var confirmationNumber by mutableStateOf<String?>(null)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set

    private val service get() = DraratixMobileApplication.serviceLocator().inventoryService

    fun enroll(onDone: () -> Unit, onError: () -> Unit) {
        busy = true
        service.cancelLeave(account.accountNumber) { result -> finish(result, onDone, onError) }
    }

    fun unenroll(reason: String, onDone: () -> Unit, onError: () -> Unit) {
        busy = true
        service.submitLeave(account.accountNumber, reason, null) { result -> finish(result, onDone, onError) }
    }

    private fun finish(result: service.ServiceResult<v4.BudgetBillingTransaction>, onDone: () -> Unit, onError: () -> Unit) {
        busy = false
        if (result.isSuccess) {
            confirmationNumber = result.value?.confirmationNumber
            onDone()
        } else {
            errorMessage = ErrorMessages.getMessage(DraratixMobileApplication.appContext(), result.error)
            onError()
        }
    }
}
