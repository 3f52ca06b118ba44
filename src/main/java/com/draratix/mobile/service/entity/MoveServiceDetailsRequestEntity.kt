package com.draratix.mobile.service.entity

/**
 * The body of a move-service request.
 */
class MoveServiceDetailsRequestEntity(
    @JvmField val accountNumber: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val stopDate: String? = null,
    @JvmField val startDate: String? = null,
    @JvmField val premiseType: String? = null,
    @JvmField val startAddress: ISUMDetailsEntity.StartStopMoveDetails.ServiceAddress? = null,
    @JvmField val meterNumbers: String? = null
)
