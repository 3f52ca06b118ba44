/*
 * Three methods relay the reply's data straight through enqueueData and submitHomeProfile reports
 * success through BooleanCallback. fetchHomeProfile maps the entity itself in its enqueue lambda
 * before posting the result to the main thread. Every request is built from the account and
 * premise ids, and no state is kept between calls.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import dispatch.CallbackDispatcher
import profile.HomeProfileDetails
import service.ProfileService
import service.ResultCallback
import service.ServiceResult
import com.draratix.mobile.service.entity.BillForecastEntity
import com.draratix.mobile.service.entity.CompareBillEntity
import com.draratix.mobile.service.entity.EnergyTipEntity

/**
 * ProfileService on the API.
 */
class ProfileServiceImpl : ProfileService {
    override fun fetchHomeProfile(accountId: String, premiseId: String, callback: ResultCallback<HomeProfileDetails>) {
        // The lambda runs on the network thread, so the mapping happens there and only the
        // delivery moves to the main thread.
        NetworkModule.api.getHomeProfile(accountId, premiseId).enqueue { response, error ->
            val details = response?.data?.let { entity ->
                HomeProfileDetails().apply {
                    // An enum constant is matched by its exact name. An unknown or differently
                    // cased value, or null, leaves the type null instead of failing; heatType
                    // below works the same way.
                    homeType = HomeProfileDetails.HomeType.entries.firstOrNull { it.name == entity.homeType }
                    heatType = HomeProfileDetails.HeatType.entries.firstOrNull { it.name == entity.heatType }
                    squareFeet = entity.squareFeet
                    numAdults = entity.numAdults
                    numChildren = entity.numChildren
                }
            }
            CallbackDispatcher.post(callback, ServiceResult(details, error), Handler(Looper.getMainLooper()))
        }
    }

    override fun submitHomeProfile(accountId: String, premiseId: String, details: HomeProfileDetails, callback: ResultCallback<Boolean>) {
        // Every value is sent as a string or null: enums by their constant name, numbers by
        // toString. Unset fields stay null in the map.
        val body = mapOf(
            "homeType" to details.homeType?.name,
            "heatType" to details.heatType?.name,
            "squareFeet" to details.squareFeet?.toString(),
            "numAdults" to details.numAdults?.toString(),
            "numChildren" to details.numChildren?.toString()
        )
        NetworkModule.api.updateHomeProfile(accountId, premiseId, body).enqueue(BooleanCallback(callback))
    }

    override fun loadTips(accountId: String, premiseId: String, callback: ResultCallback<List<EnergyTipEntity>>) {
        // enqueueData hands over the reply's data, or null with the error, on the main thread;
        // getBillForecast and compareBills take the same path.
        NetworkModule.api.getEnergyTips(accountId, premiseId).enqueueData(callback)
    }

    override fun getBillForecast(accountId: String, premiseId: String, callback: ResultCallback<List<BillForecastEntity>>) {
        NetworkModule.api.getBillForecast(accountId, premiseId).enqueueData(callback)
    }

    override fun compareBills(accountId: String, premiseId: String, compareWith: String, callback: ResultCallback<CompareBillEntity>) {
        // compareWith goes into the request body under the key "compareWith", exactly as given.
        NetworkModule.api.compareBills(accountId, premiseId, mapOf("compareWith" to compareWith)).enqueueData(callback)
    }
}
