/*
 * Builds the landing destination. LandingRoute obtains the view model, collects its UI state and
 * one-shot effects, registers three activity-result launchers, and forwards every LandingEvent
 * from LandingScreen to viewModel.onEvent together with the context, the sign-in launcher and the
 * navigation callbacks. A registration result is handed to the view model with the sign-in
 * launcher, and a sign-in result with the email launcher, whose returned data string fills the
 * email dialog. Authentication triggers startHome through LandingScreenEffect, and Message effects
 * open a separate info dialog. LandingScreen draws a slowly rotating background behind the image
 * and buttons.
 */
package app.landing

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.draratix.mobile.R
import app.devsettings.ProjectSettingsSheet
import app.environment.EnvironmentInfo
import app.navigation.AuthenticatedStartLambda
import app.segmentedcontrol.FieldSize
import app.segmentedcontrol.renderPillButton
import app.segmentedcontrol.renderPrimaryPillButton
import app.segmentedcontrol.renderTertiaryPillButton
import app.ui.theme.AppTheme

/**
 * LandingScreen: provides action buttons to sign in, register, or go back, a project settings
 * sheet and a dialog for the current response.
 *
 * @param viewState LandingUiState to render
 * @param onEvent Handles LandingEvent intents
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LandingScreen(
    viewState: LandingUiState,
    onEvent: (LandingEvent) -> Unit,
) {

    // rememberSaveable keeps the sheet open across configuration changes; in this code only
    // EnvironmentInfo's click sets the flag and only the sheet's dismiss callback clears it.
    var settingsOpen by rememberSaveable { mutableStateOf(false) }
    // Remembered outside the if, so the same sheet state object is reused each time the sheet is
    // opened again.
    val sheetState = rememberModalBottomSheetState()


    AppTheme {
        if (settingsOpen) {
            // The sheet is composed only while the flag is set. Dismissing it also sends Dismiss,
            // like the response dialog.
            ProjectSettingsSheet(
                sheetState = sheetState,
                onDismissRequest = {
                    settingsOpen = false
                    onEvent(LandingEvent.Dismiss)
                }
            )
        }

        // Dialog for the current response
        if (viewState.response is Response.Error) {
            // Both dismissing and OK send Dismiss, so the dialog disappears only once the view
            // model moves response away from Response.Error.
            AlertDialog(
                onDismissRequest = {
                    onEvent(LandingEvent.Dismiss)
                },
                confirmButton = {
                    TextButton(onClick = { onEvent(LandingEvent.Dismiss) }) {
                        Text(text = "OK")
                    }
                },
                title = { Text(text = "Info") },
                text = { Text(text = viewState.response.toString()) },
            )
        }
    }

    // The Scaffold is outside the AppTheme block above, so its colors come from the theme around
    // LandingScreen, which LandingRoute supplies through AppTheme(dynamicColor = true).
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,

    ) { paddingValues ->

        val scrollState = rememberScrollState()

        // Emitted before the Column, so the Column is drawn on top of the logo.
        RotatingLogo()

        // Fills the area inside the Scaffold insets; the inner column takes the height left over,
        // and EnvironmentInfo sits below it, aligned to the end.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = AppTheme.spacing.small)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // weight(1f) gives this column the height not used by EnvironmentInfo, and
            // verticalScroll lets the content scroll when it is taller than that; width is capped
            // at 460dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 460.dp)
                    .verticalScroll(scrollState)
                    .padding(bottom = AppTheme.spacing.medium),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Decorative only: a null contentDescription keeps it out of accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_40),
                    contentDescription = null
                )

                // Sign in is the only button given an enabled flag, taken from
                // viewState.signInEnabled.
                renderPrimaryPillButton(
                    modifier = Modifier.padding(top = AppTheme.spacing.medium),
                    size = FieldSize.Large,
                    enabled = viewState.signInEnabled,
                    onClick = { onEvent(LandingEvent.SignIn) },
                    content = { Text(text = "Sign in") }
                )

                renderTertiaryPillButton(
                    modifier = Modifier.padding(top = AppTheme.spacing.small),
                    size = FieldSize.Large,
                    onClick = { onEvent(LandingEvent.Register) },
                    content = { Text(text = "Register") }
                )

                // Like the other buttons it only sends an event; navigation is decided in
                // viewModel.onEvent.
                renderPillButton(
                    modifier = Modifier.padding(top = AppTheme.spacing.small),
                    size = FieldSize.Large,
                    onClick = { onEvent(LandingEvent.Back) },
                    content = { Text(text = "Back") }
                )

            }

            // Build and environment details; opens the project settings sheet
            EnvironmentInfo(
                Modifier.align(Alignment.End),
                viewState.buildType == "release",
                viewState.appVersion,
                viewState.environment,
                viewState.buildNumber,
                viewState.buildTime,
            ) { settingsOpen = true }

        }

    }

}



/**
 * Entry point composable for the landing scene.
 * Hosts LandingScreen rendering and transient UI state.
 */
@Composable
fun LandingRoute(
    argDestinationRoute: String?,
    startToHome: AuthenticatedStartLambda,
    onNavigateToCreateAccount: () -> Unit,
    onNavigateToGuestMenu: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToMaintenance: () -> Unit,
    landingViewModel: LandingViewModel? = null,
    ) {
    // Without a view model from the caller, Hilt's factory builds one for this destination.
    val viewModel = landingViewModel ?: hiltViewModel<LandingViewModel, LandingViewModel.Factory>(
        creationCallback = { factory -> factory.create(startToHome) }
    )
    // Kept as a State object rather than delegated, because LandingScreenEffect reads the latest
    // value through it when the effect runs.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle()
    // Until the flow emits, effect is Idle, which the Message check below ignores.
    val effect by viewModel.effect.collectAsStateWithLifecycle(initialValue = LandingViewModel.Effect.Idle)
    val context = LocalContext.current
    // Saveable, so the dialog and its email survive rotation; set by the email launcher's result
    // and cleared by the copy button or by dismissal.
    val showEmailDialog = rememberSaveable { mutableStateOf(false) }
    val email = rememberSaveable { mutableStateOf("") }

    // Restarts whenever isAuthenticated changes; when it is true startHome runs, and when it is
    // false the effect does nothing.
    LaunchedEffect(viewState.value.isAuthenticated) {
        LandingScreenEffect(viewModel::startHome, viewState)
    }

    // The result code is not checked: any result with a non-null dataString opens the dialog, and
    // a null one leaves it closed.
    val emailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val username = result.data?.dataString
        if (username != null) {
            email.value = username
            showEmailDialog.value = true
        }
    }

    // The dialog is composed only while the flag is true.
    if (showEmailDialog.value) {
        AppTheme {
            // Dismissing sets the flag to false through FlagSetter mode 0; the confirm slot copies
            // the email and also closes the dialog.
            AlertDialog(
                onDismissRequest = FlagSetter(showEmailDialog, 0),
                confirmButton = { CopyEmailContent(context, email, showEmailDialog) },
                text = { LandingMessageText(email) },
            )
        }
    }

    // rememberLauncherForActivityResult must be called on every composition in the same order, so
    // all three launchers are registered unconditionally, before any use.
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.handleSignInResult(context, result, emailLauncher)
    }
    // The registration result goes to the view model together with signInLauncher.
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.handleRegistrationResult(context, result, signInLauncher)
    }

    // Keyed on the route, so onRoute runs once per route value, not on each recomposition.
    LaunchedEffect(argDestinationRoute) {
        // The context is captured when the effect starts; a new context alone does not rerun this.
        viewModel.onRoute(argDestinationRoute, context)
    }

    // Plain remember, unlike the email state, so the message dialog's state is not saved across
    // configuration changes.
    val showMessage = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf(Pair("", "")) }

    // Runs each time a new effect value arrives; effects other than Message leave the dialog as it
    // is.
    LaunchedEffect(effect) {
        val current = effect
        // The local copy is needed for the smart cast, because a delegated property cannot be
        // smart-cast.
        if (current is LandingViewModel.Effect.Message) {
            message.value = Pair(current.title, current.text)
            showMessage.value = true
        }
    }

    if (showMessage.value) {
        AppTheme {
            // Both dismissing and OK only clear showMessage; nothing is reported back to the view
            // model.
            AlertDialog(
                onDismissRequest = FlagSetter(showMessage, 0),
                confirmButton = {
                    TextButton(onClick = FlagSetter(showMessage, 0)) {
                        Text(text = "OK")
                    }
                },
                title = { Text(text = message.value.first) },
                text = { Text(text = message.value.second) },
            )
        }
    }

    // dynamicColor = true themes the whole screen, Scaffold included, unlike the plain AppTheme
    // around each dialog.
    AppTheme(dynamicColor = true) {
        // LandingScreen never calls the navigation callbacks itself; each event reaches them only
        // through viewModel.onEvent.
        LandingScreen(
            viewState = viewState.value,
            onEvent = { event ->
                viewModel.onEvent(event, context, signInLauncher, onNavigateToCreateAccount, onNavigateToGuestMenu, onNavigateToTerms, onNavigateToMaintenance)
            }
        )
    }

}

/**
 * Spins the background drawable one full turn, from 0 to 360 degrees, every 180000 ms (3 minutes),
 * linearly and with no end.
 */
@Composable
fun RotatingLogo(modifier: Modifier = Modifier) {

    val faCircleNotchInfinite = rememberInfiniteTransition(label = "rotateWave")
    // LinearEasing keeps the speed constant at 2 degrees per second (360 / 180 s), so the jump
    // from 360 back to 0 lands on the same visual angle.
    val faCircleNotchAngle by faCircleNotchInfinite.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 180000,
                easing = LinearEasing
            )
        ),
        label = "rotateWave"
    )

    // LandingScreen passes no modifier, so the image's fillMaxSize decides how large it is drawn.
    Box(modifier = modifier) {
        // graphicsLayer enlarges the drawing 1.4 times without changing its layout size, and
        // rotate then turns it about its center.
        Image(
            painter = painterResource(R.drawable.faladom),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .matchParentSize()
                .graphicsLayer(scaleX = 1.4f, scaleY = 1.4f)
                .rotate(faCircleNotchAngle),
            contentScale = ContentScale.FillWidth,
        )
    }
}
