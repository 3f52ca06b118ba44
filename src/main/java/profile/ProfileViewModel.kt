package profile

import android.content.res.Resources
import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import kotlin.reflect.KProperty

/**
 * The profile screen's model: the signed-in user's full name and username, and where the
 * commercial customers' pages are served from. Content stays hidden behind the loader until the
 * sign-in details arrive.
 */
class ProfileViewModel(@JvmField val resources: Resources) : ObservableModel() {
    /** The full name as the screen shows it. */
    @JvmField
    val usernameProperty = ObservedPropertyDelegate(this, null, "")
    var fullName: String by usernameProperty

    @JvmField
    var username: String = ""

    @JvmField
    var commercialHost: String = ""

    @JvmField
    var commercialJsPath: String = ""

    var isLoading: Boolean by ObservedPropertyDelegate(this, null, true, 480)

    /** Whether the content is shown; Java sets it as setContentVisible. */
    var isContentVisible: Boolean by ObservedPropertyDelegate(this, null, false)

    fun showLoading(loading: Boolean) {
        isLoading = loading
    }

    companion object {
        /**
         * The bound properties as the reply handlers index them: the full name is number 12. The
         * profile screen's other bound fields are not in the build, so their slots are empty.
         */
        @JvmField
        val properties: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(12) + arrayOf<KProperty<*>?>(ProfileViewModel::fullName)
    }
}
