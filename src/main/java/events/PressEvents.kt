package events

/**
 * The guest menu's button presses that the app reports to analytics.
 */
enum class PressEvents {
    sign_in_register_press,
    report_outage_press,
    view_outage_press,
}
