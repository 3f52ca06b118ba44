/*
 * Builds the splash route and its screen. SplashRoute obtains the view model through Hilt,
 * collects its state with lifecycle awareness and hands rendering to SplashStateCollectorEffect.
 * SplashScreen keeps two local flags: showDialog opens the project settings sheet and is the flag
 * the content's footer receives, while visible shows the FAQ slot and is passed to the effect
 * block. SplashLogoContent spins a tinted Lottie logo, or shows a static image, and reveals extra
 * content once the animation is judged done.
 */
package app.splash

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.landing.LandingEvent
import app.navigation.NavigateToLandingLambda
import app.segmentedcontrol.ButtonSize
import app.segmentedcontrol.PrimaryButton
import app.state.LogoAnimationDone
import app.ui.theme.AppTheme
import app.ui.SplashStateCollectorEffect
import billing.budget.faq.FaqScreenSlot
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplashScreen(viewState: SplashState, onAction: (LandingEvent) -> Unit) {
    // Both flags start false and are remembered, so they survive recomposition but not a
    // configuration change, since remember does not save state.
    val showDialog = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val visible = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val dialogState = rememberModalBottomSheetState()
    // The launcher starts intent senders; whatever result comes back is discarded.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), NoOpActionLambda)
    val context = androidx.compose.ui.platform.LocalContext.current
    // Restarts whenever launchTrigger changes, cancelling the previous run; the effect receives
    // the launcher and the visible flag.
    androidx.compose.runtime.LaunchedEffect(viewState.launchTrigger) { SplashEffectBlock(viewState, context, launcher, visible) }
    // The FAQ slot is composed only while visible is true, under a light, normal-contrast theme.
    if (visible.value) {
        val localService = LocalUriHandler.current
        AppTheme.ProvideTheme(darkTheme = false, highContrast = false) {
            FaqScreenSlot(2, localService)()
        }
    }
    if (showDialog.value) {
        AppTheme.ProvideTheme(darkTheme = false, highContrast = false) {
            SplashDialogContent(dialogState, showDialog)()
        }
    }
    // The content lambda is handed showDialog, not visible, so the footer acts on the settings
    // sheet flag.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        content = { insets -> SplashContentLambda(viewState, onAction, showDialog)(insets) },
    )
}

/**
 * The creation callback is remembered per navController, so a new one is built only when the
 * controller instance changes.
 */
@Composable
fun SplashRoute(
    navController: NavigateToLandingLambda,
    viewModel: SplashViewModel = hiltViewModel(
        creationCallback = remember(navController) { LandingScreen(navController) },
    ),
) {
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on a constant, this runs once for as long as the route stays in composition.
    androidx.compose.runtime.LaunchedEffect(true) { SplashContextEffect(context) }
    // Unlike the other themed blocks here, this one turns high contrast on.
    AppTheme.ProvideTheme(darkTheme = false, highContrast = true) {
        SplashStateCollectorEffect(uiState, 1, viewModel)()
    }
}

@Composable
fun SplashActionButton(
    modifier: androidx.compose.ui.Modifier? = null,
    onClick: () -> Unit,
) {
    // The column fills the screen, and spacedBy with CenterVertically keeps its children grouped
    // in the vertical middle with contentPadding between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(AppTheme.dimensions.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.contentPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is pushed to the end edge while the button below stays centred.
        Image(
            painter = painterResource(2131231604),
            contentDescription = null,
            modifier = Modifier.align(Alignment.End),
        )
        PrimaryButton(
            null,
            onClick,
            ButtonSize.Large,
            null,
            false,
            Arrangement.spacedBy(AppTheme.dimensions.contentPadding),
            null,
            SplashComposables.actionButtonLabel,
        )
        AppTheme.ProvideTheme(darkTheme = false, highContrast = false) {
            SplashComposables.actionOverlay()
        }
    }
}

@Composable
fun SplashLogoContent(
    modifier: androidx.compose.ui.Modifier? = null,
) {
    // While the raw resource is still loading, composition.value is null and the animation has
    // nothing to draw.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131951623))
    val progress = animateLottieCompositionAsState(composition.value)
    // The "**" key path matches every layer, so the whole logo is tinted with the theme's
    // onBackground colour.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            SimpleColorFilter(MaterialTheme.colorScheme.onBackground.toArgb()),
            "**",
        ),
    )
    val context = LocalContext.current
    // showAnimation starts true and is handed, with the context, to LogoContextEffect.
    val showAnimation = remember { mutableStateOf(true) }
    LaunchedEffect(context) { LogoContextEffect(context, showAnimation) }
    val revealed = remember { mutableStateOf(false) }
    // derivedStateOf only notifies readers when its result changes, so the reveal effect below
    // restarts only on a real change of done.
    val animationDone = remember { derivedStateOf(LogoAnimationDone(progress, 1, showAnimation)) }
    val done = animationDone.value
    LaunchedEffect(done) { RevealEffect(animationDone, revealed) }
    val transition = rememberInfiniteTransition("rotateLogo")
    // Linear easing over 6000 ms gives a steady 60 degrees per second, looping without pause.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(6000, easing = LinearEasing)),
        label = "rotateLogo",
    )
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.sectionSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showAnimation.value) {
            val animationProgress = remember(progress) { LogoProgress(0, progress) }
            LottieAnimation(
                composition = composition.value,
                progress = animationProgress,
                modifier = Modifier.rotate(rotation.value),
                dynamicProperties = dynamicProperties,
                contentScale = ContentScale.Inside,
            )
        } else {
            // The fallback uses the same drawable as the action button's image.
            Image(painter = painterResource(2131231604), contentDescription = null)
        }
        // Called by its full name so that the column-scoped overload is not chosen.
        androidx.compose.animation.AnimatedVisibility(
            visible = revealed.value,
            content = SplashComposables.revealContent,
        )
    }
}
