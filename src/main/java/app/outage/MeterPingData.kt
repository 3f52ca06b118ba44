/*
 * Carries a meter ping's power, voltage and pre-check flags with voltage readings.
 */
package app.outage

data class MeterPingData(
    val isPowerResult: Boolean = false,
    val isVoltageResult: Boolean = false,
    val isPreCheckStatus: Boolean = false,
    val voltageReads: String? = null
)
