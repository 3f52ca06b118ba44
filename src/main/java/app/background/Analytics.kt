package app.background

/**
 * The analytics facade (smallest form: only what the data layer calls). The user id is attached
 * to the analytics that are sent after it is set; null signs the user out of analytics.
 */
object Analytics {
    @JvmStatic
    var userId: String? = null
        private set

    @JvmStatic
    fun setUser(userId: String?) {
        this.userId = userId
    }
}
