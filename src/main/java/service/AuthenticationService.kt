package service

/** The signed-in customer's session, as the move's state hands it to its observers. */
interface AuthenticationService {
    /** True while the customer is signed in. */
    fun isLoggedIn(): Boolean
}
