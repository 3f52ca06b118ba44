package app.config

/** Analytics events of the stop-service flow: the customer type sent to the website. */
object StopServiceEvent {
    enum class CustomerType { residential, commercial }
}
