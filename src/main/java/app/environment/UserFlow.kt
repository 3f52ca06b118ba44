package app.environment

/**
 * The identity-provider user flows the app starts; each has its own policy.
 */
enum class UserFlow {
    SIGN_IN,
    REGISTER
}
