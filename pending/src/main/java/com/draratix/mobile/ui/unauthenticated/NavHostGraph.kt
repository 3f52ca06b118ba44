package com.draratix.mobile.ui.unauthenticated

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import buildconfig.BuildConfig
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.unauthenticated.moving.move_service.UnauthMoveServiceActivity
import config.AppConfig
import app.navigation.GraphRoute
import opco.Opco
import app.navigation.Screen
import app.ui.AppViewModel

fun NavGraphBuilder.NavHostGraph(
    navController: NavHostController,
    appViewModel: AppViewModel,
) {

    // Welcome is the entry screen when GraphRoute.Unauth is the NavHost start destination.
    navigation<GraphRoute.Unauth>(
        startDestination = Screen.Welcome
    ) {
        composable<Screen.Welcome> {
            WelcomeScreen(
                navController = navController,
            )
        }
        composable<Screen.Login>(
            deepLinks = listOf(
                navDeepLink<Screen.Login>(
                    basePath = DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.Login::class.simpleName
                ) {
                    action = Intent.ACTION_VIEW
                }
            )
        ) {
            LoginScreen(
                navController = navController,
                appViewModel = appViewModel,
            )
        }
        composable<Screen.SignUp> {
            SignUpScreen(
                navController = navController
            )
        }

        // Entering this nested graph lands on RegistrationIntro. The order of the composable
        // entries below does not affect this.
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
            composable<Screen.AddCard>(
                deepLinks = listOf(
                    navDeepLink<Screen.AddCard>(
                        basePath = DraratixMobileApplication.deepLinkBaseUrl + "/" + Screen.AddCard::class.simpleName
                    ) {
                        action = Intent.ACTION_VIEW
                    }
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
                // The build's operating company fixes the host. It is read when this graph is
                // built, not on each navigation.
                val opco: Opco = BuildConfig.OPCO
                val host = "secure." + opco.domainName + ".example"
                data = Uri.parse(
                    "https://" + host + "/CustomerServices/service/landing?flowtype=startservice" +
                        when (opco) {
                            Opco.COMED -> "&referrer=mobileapp"
                            else -> "&utm_source=startlink&utm_medium=mobileapp&utm_campaign=ssmredirect"
                        }
                )
            }
            activity<Screen.MoveService> {
                // Moving service starts a separate activity rather than a composable screen, so it
                // leaves this NavHost.
                activityClass = UnauthMoveServiceActivity::class
            }
            activity<Screen.ServiceWebLink> {
                action = Intent.ACTION_VIEW
                // The address comes from AppConfig and opens through ACTION_VIEW in whichever app
                // handles it.
                data = Uri.parse(AppConfig.serviceLinkUrl)
            }
        }
    }
}
