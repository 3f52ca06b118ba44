package model

/**
 * The account that the sign-up page registers, as its extras carry it.
 */
data class RegistrationData(
    val customerNumber: String? = null,
    val profileType: String? = null,
    val customerName: String? = null,
    val ebillEligible: Boolean? = null,
)
