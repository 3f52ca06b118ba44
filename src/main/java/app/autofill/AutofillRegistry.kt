package app.autofill

import java.util.LinkedHashMap

/**
 * Holds the autofill entries in [map].
 */
class AutofillRegistry {

    /**
     * LinkedHashMap keeps entries in insertion order when iterated.
     */
    val map: LinkedHashMap<Any, Any> = LinkedHashMap()

}
