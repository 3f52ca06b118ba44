package app.di

import android.content.Context
import com.draratix.mobile.DraratixMobileApplication

fun ApplicationProvider(): Context {
    // The application, once it is created.
    return DraratixMobileApplication.appContext()
}
