/*
 * Defines the app's fonts and named text styles in one object. Two FontFamily values register the
 * bundled font resources by weight and style. Each TextStyle fixes family, weight, size and line
 * height, with zero letter spacing. Several styles are copies of a base style with only the weight
 * changed, so editing the base moves both. AppTheme maps ten of these styles into Material slots;
 * the rest are reached by name through AppTheme.typography.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.draratix.mobile.R

object Typography {

    // --- Font families registry ---
    private val teretRegular      = Font(R.font.teret_regular, FontWeight.Normal, FontStyle.Normal)
    private val teretRegularItalic= Font(R.font.teret_regular_italic, FontWeight.Normal, FontStyle.Italic)
    private val teretMedium       = Font(R.font.teret_medium, FontWeight.Medium, FontStyle.Normal)
    private val teretMediumItalic = Font(R.font.teret_medium_italic, FontWeight.Medium, FontStyle.Italic)
    private val teretSemiBold     = Font(R.font.teret_semibold, FontWeight.SemiBold, FontStyle.Normal)
    private val teretSemiBoldItalic = Font(R.font.teret_semibold_italic, FontWeight.SemiBold, FontStyle.Italic)
    private val teretBold         = Font(R.font.teret_bold, FontWeight.Bold, FontStyle.Normal)
    private val teretBoldItalic   = Font(R.font.teret_bold_italic, FontWeight.Bold, FontStyle.Italic)
    private val teretBlack        = Font(R.font.teret_black, FontWeight.Black, FontStyle.Normal)
    private val teretBlackItalic  = Font(R.font.teret_black_italic, FontWeight.Black, FontStyle.Italic)

    /**
     * Covers five weights, each in normal and italic, so any of those weights in either style
     * resolves to its own resource.
     */
    val TeretFamily = FontFamily(
        teretRegular,
        teretRegularItalic,
        teretMedium,
        teretMediumItalic,
        teretSemiBold,
        teretSemiBoldItalic,
        teretBold,
        teretBoldItalic,
        teretBlack,
        teretBlackItalic
    )

    /**
     * Lists only four weight/style pairs. Requests for any other pair, such as Bold or Normal
     * weight, are resolved by Compose's font matching to one of these four.
     */
    val AnekFamily = FontFamily(
        Font(R.font.anek_medium,        FontWeight.Medium,   FontStyle.Normal),
        Font(R.font.anek_medium_italic, FontWeight.Medium,   FontStyle.Italic),
        Font(R.font.anek_semibold,      FontWeight.SemiBold, FontStyle.Normal),
        Font(R.font.anek_black,         FontWeight.Black,    FontStyle.Normal),
    )

    // --- Typography ---
    val headlineLarge = TextStyle(
        fontFamily = TeretFamily,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontSize = 30.sp,
        letterSpacing = 0.sp,
        lineHeight = 46.sp
    )

    /**
     * Fills Material's headlineMedium slot of the same name; AppTheme puts headlineLarge into
     * displaySmall instead.
     */
    val headlineMedium = TextStyle(
        fontFamily = TeretFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 28.sp,
        letterSpacing = 0.sp,
        lineHeight = 38.sp
    )

    /**
     * Fills Material's headlineSmall slot.
     */
    val headlineSmall = TextStyle(
        fontFamily = TeretFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        lineHeight = 30.sp
    )

    /**
     * Fills Material's titleLarge slot.
     */
    val titleLarge = TextStyle(
        fontFamily = TeretFamily,
        fontWeight = FontWeight.SemiBold,
        fontStyle = FontStyle.Normal,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
        lineHeight = 25.sp
    )

    /**
     * Fills Material's titleMedium slot and is the base of titleSmall.
     */
    val titleMedium = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    )

    /**
     * copy keeps Anek, 17sp size and 22sp line height, changing only the weight to Bold.
     */
    val titleSmall = titleMedium.copy(
        fontWeight = FontWeight.Bold
    )

    /**
     * Fills Material's titleSmall slot and is the base of bodyMedium.
     */
    val bodyLarge = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 15.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    )

    /**
     * A Bold copy of bodyLarge at 15sp / 20sp; fills Material's labelLarge slot.
     */
    val bodyMedium = bodyLarge.copy(
        fontWeight = FontWeight.Bold
    )

    /**
     * Fills Material's bodyLarge slot and is the base of bodyXsBold.
     */
    val bodySmall = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 17.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )

    /**
     * A Black copy of bodySmall at 17sp / 24sp; Anek has a normal Black font for it.
     */
    val bodyXsBold = bodySmall.copy(
        fontWeight = FontWeight.Black
    )

    /**
     * Fills Material's bodyMedium slot.
     */
    val labelLarge = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    )

    /**
     * At 13sp / 17sp, the base of labelSmall; neither is placed in a Material slot.
     */
    val labelMedium = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 13.sp,
        letterSpacing = 0.sp,
        lineHeight = 17.sp
    )

    /**
     * Changing labelMedium's size or line height also changes this style.
     */
    val labelSmall = labelMedium.copy(
        fontWeight = FontWeight.Bold
    )

    /**
     * Fills Material's bodySmall slot and is the base of overline.
     */
    val displaySmall = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    )

    /**
     * A Bold copy of displaySmall at 12sp / 16sp.
     */
    val overline = displaySmall.copy(
        fontWeight = FontWeight.Bold
    )

    /**
     * Built and then copied: the result is Anek, Bold, 11sp with a 13sp line height, the copy
     * replacing only the Medium weight.
     */
    val overlineSmall = TextStyle(
        fontFamily = AnekFamily,
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontSize = 11.sp,
        letterSpacing = 0.sp,
        lineHeight = 13.sp
    ).copy(
        fontWeight = FontWeight.Bold
    )
}
