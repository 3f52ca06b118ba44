package service

import app.background.Attachment
import app.catalog.ConfigCallback
import app.sync.FeedbackCallback
import app.sync.SyncCallback
import v4.CatalogEntry
import v4.NoticeItem

/**
 * Service interface for accessing and managing Catalog data.
 * Results are delivered through callbacks.
 */
interface DataService {
    /**
     * Loads catalog items for a specific list key.
     *
     * @param listKey The list key
     * @param listOfData The list of items to search within
     * @param callback Callback to receive the items or error
     */
    fun loadList(listKey: String, listOfData: List<NoticeItem>, callback: ResultCallback<List<NoticeItem>>)


    /**
     * Loads the catalog configuration.
     * @param callback Callback to receive the CatalogEntry response
     */
    fun loadCatalog(callback: ResultCallback<CatalogEntry>)

    /**
     * Results go to the Attachment observer rather than to a ResultCallback.
     */
    fun uploadAttachment(filePath: String, account: String, observer: Attachment)

    /**
     * Takes a mutable ArrayList, so an implementation can change the caller's list.
     */
    fun syncRecords(updatedItems: ArrayList<String>, callback: SyncCallback)

    /**
     * Both parameters are plain strings, and nothing reports completion to the caller.
     */
    fun deleteRecord(query: String, listener: String)

    fun fetchConfig(catalog: String, callback: ConfigCallback)

    fun clearCache(callback: ConfigCallback)

    fun sendFeedback(message: String, callback: FeedbackCallback)
}
