/*
 * Configures the deep link that matches account-ready URIs.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder

object DeepLinkAccountReadyLambda : Function1<NavDeepLinkDslBuilder, Unit> {
  override fun invoke(it: NavDeepLinkDslBuilder) {
    // The leading wildcard accepts any scheme and host, and the guid query value fills the guid
    // argument.
    it.uriPattern = ".*/account-ready?guid={guid}"
  }
}
