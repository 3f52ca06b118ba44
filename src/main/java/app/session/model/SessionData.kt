package app.session.model

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * One entry of a session's recorded data: a payload "d", its time "o" and its type "t" (the serial name of
 * the subclass). The base holds no elements of its own.
 */
abstract class SessionData() {
    /** The serializers' constructor (with the mask of the elements they read). */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int) : this()

    abstract val timestamp: Long

    abstract val type: String

    companion object {
        /** Writes the base's part of an entry: it has no elements. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun writeSelf(self: SessionData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
        }
    }
}
