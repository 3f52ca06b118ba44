/*
 * Names the route groups of the navigation graph as serializable singletons used as type-safe
 * routes.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GraphRoutes are the Routes for a route group in the navigation graph.
 */
sealed class GraphRoute {
    /**
     * Each SerialName fixes the serialized name, so these routes do not depend on the Kotlin
     * package or class names.
     */
    @Serializable
    @SerialName("com.draratix.mobile.navigation.GraphRoute.Unauth")
    data object Unauth : GraphRoute()

    @Serializable
    @SerialName("com.draratix.mobile.navigation.GraphRoute.GuestMenu")
    data object GuestMenu : GraphRoute()

    @Serializable
    @SerialName("com.draratix.mobile.navigation.GraphRoute.BudgetBilling")
    data object BudgetBilling : GraphRoute()

    @Serializable
    @SerialName("com.draratix.mobile.navigation.GraphRoute.StartService")
    data object StartService : GraphRoute()
}
