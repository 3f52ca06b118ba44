/*
 * Builds one Geocoder from the application context when the class is first initialized.
 */
package app.payment

import android.location.Geocoder
import com.draratix.mobile.DraratixMobileApplication
import service.Warmable

class GeocoderWarmup : Warmable {
    companion object {
        init {
            Geocoder(DraratixMobileApplication.appContext())
        }
    }
}
