/*
 * Shows a map page in a WebView whose URL comes from the view model's state, picked by the
 * MapViewMode: Event uses primaryText and Resource uses secondaryText. MapScreen collects that
 * state and passes it to MapContent inside the app theme. MapContent links the page's geolocation
 * prompts to the Android location permission. The WebView client stores the pending callback and
 * origin, then either answers at once, shows a rationale snackbar or launches the system request,
 * whose result goes back through the stored callback. A blank URL shows a fallback message
 * instead.
 */
package outage.map.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.permissions.LocationPermissionState
import app.permissions.PermissionLifecycleCheckerEffect
import app.permissions.PermissionStatus
import app.preview.PreviewPermissionState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import app.segmentedcontrol.TextActionButton
import app.segmentedcontrol.TopBarScaffold
import app.ui.theme.AppTheme
import app.ui.theme.Typography
import com.draratix.mobile.R
import kotlinx.coroutines.launch
import outage.map.ui.MapViewModel.MapViewMode

/**
 * Collects the view model's state flow, so each new state recomposes MapContent; the content
 * lambda runs when the top bar button is tapped.
 */
@Composable
fun MapScreen(
    callbacks: MapViewMode,
    content: () -> Unit,
    viewModel: MapViewModel = hiltViewModel(),
) {
    val viewState by viewModel.state.collectAsState()
    AppTheme.ProvideTheme {
        MapContent(
            viewState = viewState,
            callbacks = callbacks,
            content = content,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapContent(
    viewState: MapViewState,
    callbacks: MapViewMode,
    content: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Hold the WebView's pending geolocation callback and its origin from the prompt until the
    // asynchronous permission result arrives; both stay null until the page first asks.
    val callback = remember { mutableStateOf<GeolocationPermissions.Callback?>(null) }
    val origin = remember { mutableStateOf<String?>(null) }

    // Answers the stored prompt with the user's decision; the final false tells WebView not to
    // retain it, so the page is asked again next time. If no prompt has arrived, nothing happens.
    val cb = remember { { allow: Boolean -> callback.value?.invoke(origin.value, allow, false) } }

    // Keyed on both texts, so a new state yields a new URL; the mode only picks which of the two
    // is used.
    val load = remember(viewState.primaryText, viewState.secondaryText) {
        mutableStateOf(
            when (callbacks) {
                MapViewMode.Event -> viewState.primaryText
                MapViewMode.Resource -> viewState.secondaryText
            },
        )
    }

    val inspection = LocalInspectionMode.current
    val context = LocalContext.current

    // Outside previews, the real permission state is built from both the composition context and
    // the hosting Activity.
    val permissionState = if (!inspection) {
        val locationPermissionState = remember {
            // Walk the wrapper chain until the hosting Activity is found
            var activityContext: Context = context
            // LocalContext may be a wrapper, such as a themed context, so baseContext is followed
            // until an Activity is found; reaching a context that is neither ends the walk with an
            // exception.
            while (activityContext !is Activity) {
                if (activityContext !is ContextWrapper) {
                    throw IllegalStateException("Permissions should be called in the context of an Activity")
                }
                activityContext = activityContext.baseContext
            }
            LocationPermissionState(context, activityContext)
        }
        PermissionLifecycleCheckerEffect(locationPermissionState, null)
        // When the system dialog returns, the status is refreshed before the stored web prompt
        // gets the result, so later prompts see the new status.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            locationPermissionState.refreshPermissionStatus()
            cb(isGranted)
        }
        // The launcher is attached only while this composition is alive and is cleared on dispose,
        // so the permission state does not keep it after the screen leaves.
        DisposableEffect(locationPermissionState, launcher) {
            locationPermissionState.launcher = launcher
            onDispose { locationPermissionState.launcher = null }
        }
        locationPermissionState
    } else {
        remember { PreviewPermissionState() }
    }

    TopBarScaffold(
        topBar = { scrollBehavior ->
            TopAppBar(
                title = {},
                actions = {
                    TextActionButton(
                        text = when (callbacks) {
                            MapViewMode.Event -> stringResource(R.string.launch_web_event_map)
                            MapViewMode.Resource -> stringResource(R.string.launch_web_resource_map)
                        },
                        onClick = { content() },
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
        scrollable = true,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = {
            if (load.value.isNotBlank()) {
                // The factory creates the WebView once; update calls loadUrl with the current URL
                // and runs again when load's value changes.
                AndroidView(
                    factory = { ctx ->
                        WebView(ctx).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            // Previews get a plain WebView with no JavaScript or clients.
                            if (!inspection) {
                                settings.javaScriptEnabled = true
                                webViewClient = WebViewClient()
                                // Routes geolocation prompts from page scripts into the Android
                                // permission flow.
                                webChromeClient = object : WebChromeClient() {
                                    override fun onGeolocationPermissionsShowPrompt(
                                        requestOrigin: String?,
                                        requestCallback: GeolocationPermissions.Callback?,
                                    ) {
                                        // Stored first so that the launcher result, which arrives
                                        // later, can answer this same prompt through cb.
                                        callback.value = requestCallback
                                        origin.value = requestOrigin

                                        val status = permissionState.status
                                        // Granted answers true at once; Denied with a rationale
                                        // shows a snackbar; any other status, such as not yet
                                        // asked, launches the system request directly.
                                        when {
                                            status == PermissionStatus.Granted -> requestCallback?.invoke(requestOrigin, true, false)
                                            status is PermissionStatus.Denied && status.shouldShowRationale -> {
                                                scope.launch {
                                                    when (snackbarHostState.showSnackbar(ctx.getString(R.string.location_permission_rationale_message), ctx.getString(R.string.action_settings))) {
                                                        SnackbarResult.Dismissed -> requestCallback?.invoke(requestOrigin, false, false)
                                                        // Dismissing denies the prompt; tapping the action
                                                        // launches the system request, whose result the
                                                        // launcher callback passes back.
                                                        SnackbarResult.ActionPerformed -> permissionState.launchPermissionRequest()
                                                    }
                                                }
                                            }
                                            else -> permissionState.launchPermissionRequest()
                                        }
                                    }
                                }
                                // Fits the page to the view width and allows the map to be zoomed.
                                settings.loadWithOverviewMode = true
                                settings.useWideViewPort = true
                                settings.setSupportZoom(true)
                            }
                        }
                    },
                    update = { webView ->
                        webView.loadUrl(load.value)
                    },
                )
            } else {
                // Shown when the chosen URL is blank, including when a collector has turned a null
                // value into an empty string.
                Text(
                    text = "The map is currently unavailable. Please try again later.",
                    modifier = Modifier.fillMaxSize().padding(AppTheme.spacing.medium).wrapContentSize(),
                    textAlign = TextAlign.Center,
                    style = Typography.bodyLarge,
                )
            }
        },
    )
}
