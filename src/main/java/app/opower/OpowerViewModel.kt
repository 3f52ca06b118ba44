package app.opower

import app.config.ObservedPropertyDelegate
import app.environment.CustomerType
import app.ui.ObservableModel
import app.widgets.OpowerWidget
import com.draratix.mobile.DraratixMobileApplication
import kotlin.reflect.KProperty
import service.SumService

/**
 * The state of the usage widget screen (OpowerFragment): whether the page is loading or failed,
 * and which widget it shows. ResponseDispatcher's kind 1 takes the access token's reply.
 */
class OpowerViewModel(widget: OpowerWidget) : ObservableModel() {
    @JvmField
    val loading = ObservedPropertyDelegate(this, null, true)
    var isLoading: Boolean by loading

    @JvmField
    val error = ObservedPropertyDelegate(this, null, false)
    var hasError: Boolean by error

    @JvmField
    val widget = ObservedPropertyDelegate(this, null, widget)
    var currentWidget: OpowerWidget by this.widget

    /** The selected account, which the page's headers describe. */
    @JvmField
    val sessionStore: SumService = DraratixMobileApplication.serviceLocator().sumService

    /** Whether the signed-in customer is a business customer. */
    fun isCommercial(): Boolean =
        DraratixMobileApplication.sessionStore().user.customerType() == CustomerType.Commercial

    companion object {
        /** The delegated properties in the order ResponseDispatcher indexes them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(OpowerViewModel::isLoading, OpowerViewModel::hasError, OpowerViewModel::currentWidget)
    }
}
