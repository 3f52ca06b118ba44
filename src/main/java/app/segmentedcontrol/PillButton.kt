/*
 * Builds pill buttons that show a looping, tinted Lottie animation over their content while
 * checked. renderPillButton loads the animation and wraps PillButton, then stacks the animation
 * and a row of caller content inside it. renderPrimaryPillButton and renderTertiaryPillButton only
 * fix the emphasis kind and forward everything else.
 */
package app.segmentedcontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

/**
 * checked only changes what is drawn inside the button and is not forwarded to PillButton.
 * PillButton receives onClick, kind, size, enabled and interactionSource.
 */
@Composable
fun renderPillButton(
    modifier: Modifier,
    checked: Boolean = false,
    onClick: () -> Unit,
    kind: FieldEmphasis = FieldEmphasis.Secondary,
    size: FieldSize,
    enabled: Boolean = true,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The composition is remembered across recompositions. composition.value stays null until the
    // raw resource has loaded, and the animation state below picks it up once it arrives.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131951625))
    // Int.MAX_VALUE iterations keep the progress looping for as long as this composable stays in
    // composition, whether or not the button is checked.
    val animationState = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
    PillButton(
        modifier,
        onClick = onClick,
        kind = kind,
        size = size,
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // Tints the whole animation with the current content color
        val dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                LottieProperty.COLOR_FILTER,
                SimpleColorFilter(LocalContentColor.current.toArgb()),
                "**"
            )
        )
        // The Box takes its size from the content Row. matchParentSize makes the animation fill
        // exactly that area, and Crop scales it to cover the pill while cutting off any overflow.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The animation is composed only while checked, so unchecking removes it and lets the
            // content row show again.
            if (checked) {
                LottieAnimation(
                    composition = composition.value,
                    progress = { animationState.progress },
                    modifier = Modifier.matchParentSize(),
                    dynamicProperties = dynamicProperties,
                    contentScale = ContentScale.Crop,
                )
            }
            // The content stays laid out but invisible while checked, so the button keeps its size
            Row(
                modifier = Modifier.alpha(if (checked) 0f else 1f),
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.Top,
            ) { content() }
        }
    }
}

/**
 * Defaults to Large size and enabled. The tertiary variant requires the size to be passed.
 */
@Composable
fun renderPrimaryPillButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onClick: () -> Unit,
    size: FieldSize = FieldSize.Large,
    enabled: Boolean = true,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Same as renderPillButton, with kind fixed to FieldEmphasis.Primary instead of the Secondary
    // default.
    renderPillButton(
        modifier = modifier,
        checked = checked,
        onClick = onClick,
        kind = FieldEmphasis.Primary,
        size = size,
        enabled = enabled,
        arrangement = arrangement,
        interactionSource = interactionSource,
        content = content,
    )
}

@Composable
fun renderTertiaryPillButton(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onClick: () -> Unit,
    size: FieldSize,
    enabled: Boolean = true,
    arrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // Forwards every argument unchanged except kind, which is fixed to FieldEmphasis.Tertiary.
    renderPillButton(
        modifier = modifier,
        checked = checked,
        onClick = onClick,
        kind = FieldEmphasis.Tertiary,
        size = size,
        enabled = enabled,
        arrangement = arrangement,
        interactionSource = interactionSource,
        content = content,
    )
}
