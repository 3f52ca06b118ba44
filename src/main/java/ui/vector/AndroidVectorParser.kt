package ui.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils

/**
 * Reads attributes of a vector drawable through its [XmlResourceParser] and collects the
 * changing configurations of every [TypedArray] read.
 */
class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    // The parser starts with its own 64-float node buffer.
    val pathData = PathParser()
    var config: Int = 0

    /**
     * Reads the float only when TypedArrayUtils.hasAttribute finds name on the parser, else returns
     * default; in both cases the array's changing configurations are merged into config.
     */
    fun TypedArray.readFloat(name: String, index: Int, default: Float): Float {
        return if (TypedArrayUtils.hasAttribute(xmlParser, name)) {
            getFloat(index, default)
        } else {
            default
        }.also {
            addConfigurations(changingConfigurations)
        }
    }

    fun addConfigurations(value: Int) {
        // Bitwise OR only ever adds flags, so repeated or duplicate values leave config unchanged.
        config = config or value
    }

    /**
     * Equality and hash use xmlParser and config only; pathData takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
