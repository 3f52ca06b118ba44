/*
 * Builds the app's Compose theme. One object holds the colour schemes, corner shapes and Material
 * text-style table, all made from the brand token objects, and exposes typography, spacing and
 * dimensions for screens to read. Calling AppTheme { } runs ProvideTheme with its defaults.
 * ProvideTheme picks one colour scheme, provides spacing and the high-contrast flag through
 * CompositionLocals, and wraps the content in MaterialTheme. With dynamicColor on Android 12 or
 * later, a second MaterialTheme nested inside replaces only the colour scheme. spacing must be
 * read inside composition; the other values are plain properties.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Typography as MaterialTypography

object AppTheme {

    // --- CompositionLocals ---------------------------------------------------------------

    private val LocalSpacing: ProvidableCompositionLocal<Spacing> =
        staticCompositionLocalOf { Spacing() }

    /**
     * Unlike the static spacing local, compositionLocalOf tracks which composables read the flag,
     * so a changed highContrast value recomposes only those readers. Spacing is always the same
     * defaultSpacing object, so the static form costs nothing.
     */
    private val LocalHighContrast: ProvidableCompositionLocal<Boolean> =
        compositionLocalOf { false }

    // --- Default token sets -------------------------------------------------------------

    private val defaultSpacing       = Spacing()
    /**
     * The Int overload of RoundedCornerShape takes a percentage of the shape's smaller side, not
     * dp. A 40dp-tall, 200dp-wide component using medium gets 10% of 40dp, a 4dp radius.
     */
    private val cornerSizes          = Shapes(
        extraSmall = RoundedCornerShape(2),
        small = RoundedCornerShape(4),
        medium = RoundedCornerShape(10),
        large = RoundedCornerShape(16),
        extraLarge = RoundedCornerShape(28)
    )
    /**
     * Maps app style names onto Material slots, which do not match one to one; for example, the
     * Material bodySmall slot takes Typography.displaySmall. Material slots not listed keep
     * Material3's default styles.
     */
    private val materialTypography   = MaterialTypography(
        displaySmall = Typography.headlineLarge,
        headlineMedium = Typography.headlineMedium,
        headlineSmall = Typography.headlineSmall,
        titleLarge = Typography.titleLarge,
        titleMedium = Typography.titleMedium,
        titleSmall = Typography.bodyLarge,
        bodyLarge = Typography.bodySmall,
        bodyMedium = Typography.labelLarge,
        bodySmall = Typography.displaySmall,
        labelLarge = Typography.bodyMedium
    )
    private val lightColors          = lightColorScheme(
        primary = BackgroundColors.background,
        onPrimary = PaletteColors.white,
        primaryContainer = PaletteColors.tone90,
        onPrimaryContainer = BackgroundColors.background,
        inversePrimary = OutlineColors.outlineVariant,
        secondary = BaseColors.primary,
        onSecondary = PaletteColors.white,
        secondaryContainer = PaletteColors.white,
        onSecondaryContainer = BaseColors.inversePrimary,
        background = PaletteColors.tone95,
        onBackground = PaletteColors.tone40,
        surface = PaletteColors.white,
        onSurface = PaletteColors.tone10,
        surfaceVariant = PaletteColors.tone95,
        onSurfaceVariant = PaletteColors.tone40,
        inverseSurface = BackgroundColors.background,
        inverseOnSurface = PaletteColors.white,
        error = StatusColors.success,
        onError = PaletteColors.white,
        errorContainer = StatusColors.info,
        onErrorContainer = StatusColors.success,
        outline = PaletteColors.tone80,
        outlineVariant = PaletteColors.tone90,
        surfaceDim = PaletteColors.tone80
    )
    private val darkColors           = darkColorScheme(
        primary = PaletteColors.white,
        onPrimary = BackgroundColors.background,
        primaryContainer = PaletteColors.tone90,
        onPrimaryContainer = BackgroundColors.background,
        inversePrimary = OutlineColors.outlineVariant,
        secondary = PaletteColors.white,
        onSecondary = BaseColors.primary,
        secondaryContainer = Color.Transparent,
        onSecondaryContainer = BaseColors.inversePrimary,
        background = BackgroundColors.background,
        onBackground = PaletteColors.white,
        surface = PaletteColors.white.copy(alpha = 0.2f),
        onSurface = PaletteColors.white,
        surfaceVariant = Color.Transparent,
        onSurfaceVariant = PaletteColors.white,
        inverseSurface = PaletteColors.white,
        inverseOnSurface = PaletteColors.tone40,
        error = StatusColors.success,
        onError = PaletteColors.white,
        errorContainer = StatusColors.info,
        onErrorContainer = StatusColors.success,
        outline = PaletteColors.white,
        outlineVariant = PaletteColors.tone90.copy(alpha = 0.3f),
        surfaceDim = PaletteColors.tone90.copy(alpha = 0.3f)
    )
    /**
     * Material3's stock dark scheme with no brand colours, chosen whenever darkTheme is true.
     */
    private val plainColors          = darkColorScheme()

    // --- What the screens read -------------------------------------------------------------

    /** The app's text styles, by their own names (not the Material slots they fill). */
    val typography = Typography

    /** The spacing scale provided by the enclosing theme. */
    val spacing: Spacing
        /**
         * Must be read during composition. Outside any ProvideTheme, the local's default factory
         * yields a fresh Spacing().
         */
        @Composable get() = LocalSpacing.current

    /**
     * Created once with the object and not provided through composition, so it does not vary with
     * darkTheme or highContrast.
     */
    val dimensions = Dimensions()

    // --- Provider entry point -------------------------------------------------------------

    /**
     * `AppTheme { ... }`: the light theme; with dynamicColor, on Android 12 and later, the colour
     * scheme comes from the system's dynamic colours instead of the brand colours.
     */
    @Composable
    operator fun invoke(dynamicColor: Boolean = false, content: @Composable () -> Unit) {
        ProvideTheme {
            // The SDK_INT check keeps dynamicLightColorScheme, which needs Android 12 (S), off
            // older versions. The nested MaterialTheme replaces only the colour scheme; its shapes
            // and typography default to the outer theme's, so cornerSizes and materialTypography
            // still apply.
            if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MaterialTheme(colorScheme = dynamicLightColorScheme(LocalContext.current), content = content)
            } else {
                content()
            }
        }
    }

    @Composable
    fun ProvideTheme(
        darkTheme: Boolean = false,
        highContrast: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // darkTheme is checked first, so it wins. darkTheme = true with highContrast = true gives
        // plainColors, while LocalHighContrast below still provides true.
        val colors = when {
            darkTheme     -> plainColors
            highContrast -> darkColors
            else          -> lightColors
        }

        // The locals wrap MaterialTheme, so content sees spacing and the flag together with the
        // colour scheme.
        CompositionLocalProvider(
            LocalSpacing provides defaultSpacing,
            LocalHighContrast provides highContrast
        ) {
            MaterialTheme(
                colorScheme = colors,
                shapes = cornerSizes,
                typography = materialTypography,
                content = content
            )
        }
    }
}
