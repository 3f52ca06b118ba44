package app.autofill

/**
 * Holds no state; all instances compare equal.
 */
class AutofillState {

    /**
     * Instances hold no state, so equality checks only the type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillState) return false

        return true
    }

    /** Hashing is not supported. */
    override fun hashCode(): Int = throw  NullPointerException()

}
