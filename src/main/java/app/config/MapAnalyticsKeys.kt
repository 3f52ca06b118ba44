package app.config

/**
 * The outage screens' analytics category (maps, reports, the emergency phone numbers).
 */
object MapAnalyticsKeys {
    enum class MapScreenEvent {
        map,
        streetlight_map,
        report_outage,
        report_complete,
        phone_number_main,
        phone_number_emergency_electric,
        phone_number_emergency_gas,
    }
}
