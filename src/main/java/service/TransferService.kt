package service

import v4.RegistrationData
import v4.ValidatedAccount

/**
 * Service interface for registration: security questions, account checks, the registration
 * itself and its confirmation email. Results are delivered through callbacks, on the main thread.
 */
interface TransferService {
    fun getSecurityQuestions(callback: ResultCallback<MutableList<Any?>>)

    /** Registers the user; the callback gets the reply's success flag. */
    fun register(registrationData: RegistrationData, callback: ResultCallback<Boolean>)

    /** Sends the registration confirmation email again; the callback gets the success flag. */
    fun resendEmail(username: String, callback: ResultCallback<Boolean>)

    /** Checks an account by number, zip code and identifier. */
    fun loadMoveHistory(accountNumber: String, zipCode: String, identifier: String, callback: ResultCallback<ValidatedAccount>)

    /** Checks an account by phone, identifier and number. */
    fun loadMoveSummary(phone: String, identifier: String, accountNum: String, callback: ResultCallback<ValidatedAccount>)

    /** Checks an account by number, apartment unit id and identifier. */
    fun submitMove(accountNumber: String, auid: String, identifier: String, callback: ResultCallback<ValidatedAccount>)
}
