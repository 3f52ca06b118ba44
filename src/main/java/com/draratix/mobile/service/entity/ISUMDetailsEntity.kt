package com.draratix.mobile.service.entity

/**
 * The body of the stop-service, stop-verification and move-eligibility calls.
 */
class ISUMDetailsEntity(
    @JvmField val startStopMoveDetails: StartStopMoveDetails = StartStopMoveDetails()
) {
    class StartStopMoveDetails(
        @JvmField val customerNumber: String? = null,
        @JvmField val serviceAddress: ServiceAddress? = null,
        /** A stop: the day service stops (ISO date) and where the final bill goes. */
        @JvmField val stopDate: String? = null,
        @JvmField val mailingAddress: ServiceAddress? = null,
    ) {
        class ServiceAddress(
            @JvmField val city: String? = null,
            @JvmField val state: String? = null,
            @JvmField val postalCode: String? = null,
            @JvmField val address1: String? = null,
            @JvmField val address2: String? = null
        )
    }
}
