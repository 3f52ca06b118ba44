package userdata

import app.payment.UtilityApi

/**
 * Reaches the user's data on the server.
 */
class UserContactRepository(
    val api: UtilityApi,
)
