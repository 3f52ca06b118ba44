/*
 * Looks up database items for a list of accounts by their ids and hands the result, with no error,
 * to the listener on the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.data.ItemsListener
import app.model.Account
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.model.database.AppDatabase
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ServiceResult

class LoadItemsByIdsTask(
    private val accountIds: ArrayList<Account>,
    private val listener: ItemsListener,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // At most 999 keys go into one query
        val keys = accountIds.map { it.id }.take(999).toTypedArray()
        val dao = AppDatabase.getInstance(DraratixMobileApplication.appContext()).itemDao()
        // The query runs on whatever thread invokes this task. With 1500 accounts, only the first
        // 999 ids are queried.
        val items = dao.loadByIds(keys)
        val result = ServiceResult(items, null)
        val cb = listener
        Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
    }
}
