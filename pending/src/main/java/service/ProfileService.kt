package service

import app.billview.PhotoLoadCallback
import app.photo.PhotoCallback
import app.recovery.RecoveryCallback
import v4.Note
import v4.RecoveryRequest

/**
 * Service interface for accessing and managing Profile data.
 * Results are delivered through callbacks.
 */
interface ProfileService {
    fun sendRecovery(account: String, sumId: String, recoveryRequest: RecoveryRequest, callback: RecoveryCallback)

    fun loadNotes(accountId: String, sumId: String, callback: ResultCallback<List<Note>>)

    fun updatePhoto(accountId: String, sumId: String, callback: PhotoCallback)

    /**
     * Takes no arguments and reports nothing back.
     */
    fun clearSession()

    fun loadPhoto(account: String, memberId: String, callback: PhotoLoadCallback)

    /**
     * ResultCallback<*> fixes no value type, so callers cannot read a typed value from the result.
     */
    fun saveProfile(accountId: String, userId: String, firstName: String, lastName: String, callback: ResultCallback<*>)
}
