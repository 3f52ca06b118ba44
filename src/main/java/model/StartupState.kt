package model

/**
 * What the signed-in home tells the user first after sign-in.
 */
data class StartupState(
    val showPasswordChanged: Boolean = false,
    val show2svEnabled: Boolean = false,
    val hasTwoSv: Boolean = false,
    val twoSvNotEnabled: Boolean = false,
)
