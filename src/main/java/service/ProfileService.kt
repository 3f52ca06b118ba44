package service

import com.draratix.mobile.service.entity.BillForecastEntity
import com.draratix.mobile.service.entity.CompareBillEntity
import com.draratix.mobile.service.entity.EnergyTipEntity
import profile.HomeProfileDetails

/**
 * Service interface for a premise's home profile, energy tips and bill insights (forecast,
 * comparison). Results are delivered through callbacks, on the main thread.
 */
interface ProfileService {
    fun fetchHomeProfile(accountId: String, premiseId: String, callback: ResultCallback<HomeProfileDetails>)

    /** Saves the home profile; the callback gets the reply's success flag. */
    fun submitHomeProfile(accountId: String, premiseId: String, details: HomeProfileDetails, callback: ResultCallback<Boolean>)

    fun loadTips(accountId: String, premiseId: String, callback: ResultCallback<List<EnergyTipEntity>>)

    /** Loads the projected bills of the premise (one per meter type). */
    fun getBillForecast(accountId: String, premiseId: String, callback: ResultCallback<List<BillForecastEntity>>)

    /** Compares the premise's last bill with an earlier one ("previous" or "last_year"). */
    fun compareBills(accountId: String, premiseId: String, compareWith: String, callback: ResultCallback<CompareBillEntity>)
}
