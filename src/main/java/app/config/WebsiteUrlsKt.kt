@file:JvmName("WebsiteUrlsKt")

package app.config

import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import app.injection2.BrandConfig

fun getWebsiteUrl(): String {
    val biller = BrandConfig.current
    val connectionStatus = EnvironmentConfig.types
    val networkStatus = NetworkStatus.DEV
    // Host only, with no scheme, built from the current biller's domain.
    return "www." + biller.domain + ".com"
}
