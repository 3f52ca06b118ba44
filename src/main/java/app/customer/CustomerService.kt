/*
 * Bridges Retrofit call results, Realm writes for customer records and a Lottie network cache
 * directory, getting its collaborators by casting the single host object to whatever interface a
 * method needs: ResultCallback for call results, DebugLogger for logging and ContextHolder for the
 * cache directory. Call results become ServiceResult values holding either a body or a
 * ServiceError. Each Realm method opens the default instance, awaits one transaction and closes
 * the instance through use. Cache writes build a cleaned file name, make sure the cache directory
 * exists and stream the input into a file there.
 */
package app.customer

import actions.RealmAction
import android.content.Context
import com.airbnb.lottie.network.FileExtension
import com.draratix.mobile.service.ServiceError
import data.dao.realm.AddSessionToCustomerAction
import data.dao.realm.ReplaceCustomerSessionsAction
import database.awaitTransaction
import io.realm.CustomerConsentModel
import io.realm.CustomerModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.SessionModel
import logging.DebugLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import provider.ContextHolder
import service.ResultCallback
import service.ServiceResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Handles the Lottie network cache files, service call results and customer records in Realm,
 * each through [host].
 */
class CustomerService(@JvmField val host: Any) : Callback<Any?> {
    companion object {

        /**
         * Builds the name of a Lottie cache file.
         * @param fileName The key the name is built from; non-word characters are removed
         * @param landingEvent The file type whose extension ends the name
         * @param isTemp Whether the extension gets the ".temp" prefix
         * @return The file name only, without the directory
         */
        @JvmStatic
        fun buildCacheFileName(fileName: String, landingEvent: FileExtension, isTemp: Boolean): String {
            val ext = landingEvent.extension

            val tempName = if (isTemp) ".temp" + ext else ext
            var cleanName = fileName.replace("\\W+".toRegex(), "")

            // Names longer than 242 characters minus the extension are replaced by their MD5 hash
            val maxFirstFileNameSize = 242 - tempName.length
            // With isTemp true and an extension of ".json", tempName is ".temp.json" (10
            // characters), so a cleaned key over 232 characters is replaced by a 32-character
            // lowercase hex MD5 digest, which keeps the full name within 255 characters.
            if (cleanName.length > maxFirstFileNameSize) {
                try {
                    val md = MessageDigest.getInstance("MD5")
                    val mdbytes = md.digest(cleanName.toByteArray())

                    val sb = StringBuilder()
                    for (i in mdbytes.indices) {
                        sb.append(String.format("%02x", mdbytes[i]))
                    }

                    cleanName = sb.toString()
                } catch (nsae: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the cleaned key is cut to the allowed length instead.
                    cleanName = cleanName.substring(0, maxFirstFileNameSize)
                }

            }

            // The example key yields "lottie_cache_httpabxjson.temp.json"; the result never
            // includes a directory.
            return CustomerService.CACHE_FILE_PREFIX + cleanName + tempName
        }

        val CACHE_DIR_NETWORK = "lottie_network_cache"

        val CACHE_FILE_PREFIX = "lottie_cache_"
    }

    /**
     * Only HTTP 200 counts as success; any other code, including other 2xx codes, is reported as a
     * ServiceError with the TC_UNKNOWN code and a null body.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val raw = response.raw()
        // host must be a ResultCallback here, or the cast throws ClassCastException.
        val resultCallback = host as ResultCallback<Any?>
        val code = raw.code
        if (code != 200) {
            val error = ServiceError("TC_UNKNOWN", "Error: " + code)
            resultCallback.onResult(ServiceResult<Any?>(null, error))
        } else {
            resultCallback.onResult(ServiceResult<Any?>(response.body(), null))
        }
    }

    /**
     * Transport failures are wrapped in an Exception and reach callers through the same
     * ServiceResult path as HTTP errors.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val error = ServiceError(Exception(t))
        val result = ServiceResult<Any?>(null, error)
        (host as ResultCallback<Any?>).onResult(result)
    }

    /**
     * The replacement happens inside ReplaceCustomerSessionsAction within one awaited transaction,
     * and use closes the Realm even if the transaction throws.
     */
    suspend fun replaceCustomerSessions(customerId: Long, sessions: RealmList<SessionModel>) {
        Realm.getDefaultInstance().use { realm ->
            awaitTransaction(realm, ReplaceCustomerSessionsAction(customerId, sessions))
        }
    }

    suspend fun addSessionToCustomer(customerId: Long, session: SessionModel) {
        (host as DebugLogger).log("\ud83d\udcbe CustomerDao::addSessionToCustomer method called")
        // AddSessionToCustomerAction receives this service along with the id and the session.
        Realm.getDefaultInstance().use { realm ->
            awaitTransaction(realm, AddSessionToCustomerAction(customerId, this, session))
        }
    }

    /**
     * A plain file sitting at the cache path is deleted first so that mkdirs can create the
     * directory there; the returned File is not checked to be a directory.
     */
    fun getNetworkCacheDir(): File {
        val holder = host as ContextHolder
        val cacheDir = File((holder.context as Context).cacheDir, CACHE_DIR_NETWORK)
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * Logs through host before opening Realm, so host must also be a DebugLogger here.
     */
    suspend fun saveCustomer(customer: CustomerModel) {
        (host as DebugLogger).log("\ud83d\udcbe CustomerDao::saveCustomer method called")
        Realm.getDefaultInstance().use { realm ->
            awaitTransaction(realm, RealmAction(3, customer))
        }
    }

    /** Adds [consent] to the consents of the customer with this account id (nothing when there is none). */
    suspend fun addConsentForCustomer(accountId: Long, consent: CustomerConsentModel) {
        (host as DebugLogger).log("\ud83d\udcbe CustomerDao::addConsentForCustomer method called")
        Realm.getDefaultInstance().use { realm ->
            awaitTransaction(realm) {
                // Only the first customer whose accountId matches is used, and the consent is
                // appended to that customer's consents list within the transaction.
                it.where(CustomerModel::class.java).equalTo("accountId", accountId).findFirst()?.consents?.add(consent)
            }
        }
    }

    /**
     * The nested finally blocks close both streams, and the input stream is closed even if opening
     * the output file fails.
     */
    @Throws(IOException::class)
    fun writeCacheFile(cacheKey: String, inputStream: InputStream, landingEvent: FileExtension): File {
        // The file is always written under the temporary name, with ".temp" before the extension.
        val fileName = buildCacheFileName(cacheKey, landingEvent, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val outputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                val buffer = ByteArray(1024)
                var read: Int
                do {
                    read = inputStream.read(buffer)
                    if (read == -1) break
                    outputStream.write(buffer, 0, read)
                } while (true)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }
}
