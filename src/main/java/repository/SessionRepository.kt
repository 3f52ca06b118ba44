package repository

import app.payment.UtilityApi

/**
 * The server side of the session.
 */
class SessionRepository(
    val api: UtilityApi,
)
