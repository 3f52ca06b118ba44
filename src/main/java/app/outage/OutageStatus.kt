/*
 * Describes an account's outage state: identifiers, masked address parts, account flags, an outage
 * message and estimated restoration time, plus optional MeterPingData from a meter ping.
 */
package app.outage

import java.time.ZonedDateTime

/**
 * Only aUID, accountNumber and maskedAddress lack defaults; isAccountPaid defaults to true.
 */
data class OutageStatus(
    val aUID: String,
    val accountNumber: String,
    val premiseNumber: String? = null,
    val locationId: String? = null,
    val maskedAddress: String?,
    val addressNumber: String? = null,
    val unitNumber: String? = null,
    val phoneNumber: String? = null,
    val isActiveOutage: Boolean = false,
    val isGasOnly: Boolean = false,
    val isSmartMeter: Boolean = false,
    val isAccountFinaled: Boolean = false,
    val isAccountPaid: Boolean = true,
    val outageMessageTitle: String? = null,
    val outageMessage: String? = null,
    val estimatedRestorationTime: ZonedDateTime? = null,
    val status: String? = null,
    val meterPingData: MeterPingData? = null
)
