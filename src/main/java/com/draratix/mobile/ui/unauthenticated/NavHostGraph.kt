/*
 * Declares the navigation graph shown to signed-out users, as an extension on NavGraphBuilder that
 * a NavHost calls with its own controller and view model. One top-level graph starts at the splash
 * screen and holds two nested graphs: a guest menu graph and a start-service graph. Each
 * destination is keyed by a typed Screen or GraphRoute class and hands the shared
 * NavHostController to its screen, so every screen navigates through the same back stack. A few
 * destinations accept deep links built from the application's base URL, and the last three
 * destinations launch an activity or a web page instead of drawing a composable.
 */
package com.draratix.mobile.ui.unauthenticated

import com.draratix.mobile.ui.unauthenticated.moving.move_service.UnauthMoveServiceActivity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import app.environment.BillerInfo
import app.injection2.BrandConfig
import app.navigation.BillingScreenContent
import app.navigation.BudgetComposable
import app.navigation.BudgetDetailComposable
import app.navigation.DeepLinkAccountReadyLambda
import app.navigation.HomeComposable
import app.navigation.NavigateToRouteScreen
import app.navigation.NavigationComposable
import app.navigation.OutageComposable
import app.navigation.OutageMapComposable
import app.navigation.OutageNavHostComposable
import app.navigation.PaymentScreenContent
import app.navigation.RegistrationComposable
import app.navigation.RegistrationRouteComposable
import app.navigation.ReportCompleteComposable
import app.navigation.StreetlightComposable
import app.navigation.ReturnScreenComposable
import app.navigation.RouteArgsScreenContent
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.more.terms.TermsScreen
import config.AppConfig
import app.navigation.GraphRoute
import app.navigation.Screen
import app.ui.AppViewModel

/**
 * Must run inside a NavHost builder; navController has to be the controller that NavHost uses, or
 * the screens' navigate calls would act on another back stack.
 */
fun NavGraphBuilder.NavHostGraph(
    navController: NavHostController,
    appViewModel: AppViewModel,
) {

    // The Splash is the entry screen when GraphRoute.Unauth is the NavHost start destination.
    navigation<GraphRoute.Unauth>(
        startDestination = Screen.Splash
    ) {
        // Each XComposable(navController) returns a content lambda that is called at once with the
        // AnimatedContentScope receiver and the NavBackStackEntry, the two arguments a composable
        // destination's content receives.
        composable<Screen.Splash> {
            ReturnScreenComposable(navController)(this, it)
        }
        // Landing accepts two deep links. The typed one's base path is the base URL plus the
        // class's simple name, so a base of B matches B/Landing, with any route arguments appended
        // by the typed-route rules.
        composable<Screen.Landing>(
            deepLinks = listOf(
                navDeepLink<Screen.Landing>(
                    basePath = DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.Landing::class.simpleName
                ),
                navDeepLink(DeepLinkAccountReadyLambda),
            ),
            content = RouteArgsScreenContent(navController, appViewModel).composable,
        )
        composable<Screen.RegistrationLanding> {
            NavigationComposable(navController)(this, it)
        }
        composable<Screen.RegistrationValidate> {
            RegistrationComposable(navController)(this, it)
        }
        composable<Screen.RegistrationPicker> {
            RegistrationRouteComposable(navController)(this, it)
        }
        composable<Screen.Terms> {
            // The back action pops to whatever destination opened Terms; if Terms is the only
            // entry, navigateUp returns false and nothing is popped.
            TermsScreen({ navController.navigateUp() }, null)
        }
        composable<Screen.Maintenance> {
            HomeComposable(navController)(this, it)
        }
        // These three pass a ready-made content lambda through the factory's composable property
        // instead of wrapping it in a block.
        composable<Screen.BillingVideos>(content = PaymentScreenContent(navController).composable)
        composable<Screen.News>(content = NavigateToRouteScreen(navController).composable)
        composable<Screen.ContactUs>(content = BillingScreenContent(navController).composable)

        // The guest menu has a graph of its own; the guest screens it leads to join it.
        navigation<GraphRoute.GuestMenu>(
            startDestination = Screen.GuestMenu
        ) {
            // The deep link path is the base URL plus "/GuestMenu", built the same way as the
            // Landing link.
            composable<Screen.GuestMenu>(
                deepLinks = listOf(
                    navDeepLink<Screen.GuestMenu>(
                        basePath = DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.GuestMenu::class.simpleName
                    )
                )
            ) {
                OutageNavHostComposable(navController)(this, it)
            }
            // The guest's way into the start-service funnel is its first step.
            composable<Screen.GuestStartService> {
                ServiceTypeScreen(navController)
            }
            composable<Screen.GuestOutageValidate> {
                BudgetComposable(navController)(this, it)
            }
            composable<Screen.GuestOutagePicker> {
                BudgetDetailComposable(navController)(this, it)
            }
            composable<Screen.GuestOutageStatus> {
                OutageMapComposable(navController)(this, it)
            }
            composable<Screen.GuestOutageReport> {
                ReportCompleteComposable(navController)(this, it)
            }
            composable<Screen.GuestOutageMap> {
                OutageComposable(navController)(this, it)
            }
            composable<Screen.GuestStreetlightMap> {
                StreetlightComposable(navController)(this, it)
            }
        }

        // The start destination is RegistrationIntro, not the first entry listed, so navigating to
        // GraphRoute.StartService opens RegistrationIntro. The order of the entries does not
        // matter here.
        navigation<GraphRoute.StartService>(
            startDestination = Screen.RegistrationIntro
        ) {
            composable<Screen.ServiceType> {
                ServiceTypeScreen(
                    navController = navController
                )
            }
            composable<Screen.ZipCode> {
                ZipCodeScreen(
                    navController = navController
                )
            }
            composable<Screen.GasTypes> {
                GasTypesScreen(
                    navController = navController
                )
            }
            composable<Screen.Plans> {
                PlansScreen(
                    navController = navController
                )
            }
            composable<Screen.SelectPlan> {
                SelectPlanScreen(
                    navController = navController
                )
            }
            composable<Screen.BalanceBudget> {
                BalanceBudgetScreen(
                    navController = navController
                )
            }
            composable<Screen.AutopayMethod> {
                AutopayMethodScreen(
                    navController = navController
                )
            }
            composable<Screen.AddBankAccount> {
                AddBankAccountScreen(
                    navController = navController
                )
            }
            // AddCard is the only step of this graph that a deep link can open directly. The other
            // steps are reached only by navigating from inside the app.
            composable<Screen.AddCard>(
                deepLinks = listOf(
                    // Matched by its address alone: a link that also named the VIEW action would
                    // match every VIEW intent, whatever its address.
                    navDeepLink<Screen.AddCard>(
                        basePath = DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.AddCard::class.simpleName
                    )
                )
            ) {
                AddCardScreen(
                    navController = navController
                )
            }
            composable<Screen.PaperlessPayment> {
                PaperlessPaymentScreen(
                    navController = navController
                )
            }
            composable<Screen.TermsAndConditions> {
                TermsAndConditionsScreen(
                    navController = navController
                )
            }
            composable<Screen.ApplicantIdUpload> {
                ApplicantIdUploadScreen(
                    navController = navController
                )
            }
            composable<Screen.RegistrationIntro> {
                RegistrationIntroScreen(
                    navController = navController
                )
            }

            // Opens the start-service landing page of the current operating company in the browser
            activity<Screen.StartServiceWeb> {
                action = Intent.ACTION_VIEW
                // This block runs when the graph is built, so the current brand and the URL are
                // fixed at that moment and are not re-read each time the link is followed.
                val opco: BillerInfo = BrandConfig.current
                val host = "secure." + opco.domain + ".example"
                data = Uri.parse(
                    "https://" + host + "/CustomerServices/service/landing?flowtype=startservice" +
                        when (opco) {
                            BillerInfo.COMED -> "&referrer=mobileapp"
                            else -> "&utm_source=startlink&utm_medium=mobileapp&utm_campaign=ssmredirect"
                        }
                )
            }
            // The guest menu's Move service: the guest move's own activity.
            activity<Screen.GuestMoveService> {
                // Setting the class makes this an explicit intent for that activity, with no
                // action or data.
                activityClass = UnauthMoveServiceActivity::class
            }
            activity<Screen.ServiceWebLink> {
                action = Intent.ACTION_VIEW
                // The address is parsed once at graph build, straight from the config value.
                data = Uri.parse(AppConfig.serviceLinkUrl)
            }
        }
    }
}
