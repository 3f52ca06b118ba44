/*
 * Holds composable lambdas for the account-number validation screen's labels, help icon and info
 * sheet, created once as object properties so screens can pass them as slots. Most of them render
 * a single Text from a string resource, looked up either through R.string or by a raw integer id.
 * infoModalSheet stacks an image above a text in a padded, centered column, and accountNumberHelp
 * draws a tinted icon.
 */
package app.registration.validate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.segmentedcontrol.Variant
import app.ui.theme.AppTheme
import app.ui.theme.BaseColors
import com.draratix.mobile.R

/**
 * Text slots for the account-number validation screen. RowScope slots go in button rows and
 * Variant slots in segmented-control segments, so each lambda only compiles where its receiver
 * scope exists.
 */
internal object ValidationScreens {
    /**
     * textButtonOne and textButtonTwo render the same string, so a label change must be checked
     * against both.
     */
    val textButtonOne: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.registration_1)
        )
    }
    val itemOne: @Composable Variant.() -> Unit = {
        Text(
            text = stringResource(R.string.accountnumber_help_2)
        )
    }
    val primaryFooter: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.accountnumber_formatexample_1)
        )
    }
    val headerText = @Composable {
        Text(
            text = stringResource(R.string.accountnumber_title_1)
        )
    }
    /**
     * Padding is applied only horizontally, using the theme's content padding; children are
     * centered across the column width.
     */
    internal val infoModalSheet: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the image as decorative for accessibility services.
            Image(painterResource(R.drawable.decline), null)
            // Resolved by a raw integer id rather than an R.string reference.
            Text(stringResource(2132017339))
        }
    }
    val textButtonTwo: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.registration_1)
        )
    }
    /**
     * itemTwo, itemThree and itemFour also look up their text by raw integer ids.
     */
    val itemTwo: @Composable Variant.() -> Unit = {
        Text(
            text = stringResource(2132019228)
        )
    }
    val itemThree: @Composable Variant.() -> Unit = {
        Text(
            text = stringResource(2132019227)
        )
    }
    val accountNumberHelp = @Composable {
        // contentDescription is a fixed English string, unlike the texts above, which all come
        // from resources.
        Icon(
            painter = painterResource(R.drawable.about),
            contentDescription = "Where can I find my account number?",
            tint = BaseColors.primary
        )
    }
    val itemFour: @Composable Variant.() -> Unit = {
        Text(
            text = stringResource(2132017356)
        )
    }
}
