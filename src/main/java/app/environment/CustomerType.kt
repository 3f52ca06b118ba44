package app.environment

/**
 * The kind of customer the signed-in user is.
 */
enum class CustomerType {
    Residential,
    Commercial
}
