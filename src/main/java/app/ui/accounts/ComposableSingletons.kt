/*
 * Keeps composable lambdas as single instances in an object: a footer label, a table header with
 * one fixed-width column and three equal-weight columns over an inset divider, a sticky header
 * that gives that table header a small body text style, and a padded display-size title for
 * animated content.
 */
package app.ui.accounts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.Typography

object ComposableSingletons {
    /**
     * The RowScope receiver means this runs as content of a Row-based slot, and it shows one
     * string resource with default styling.
     */
    val stickyFooterLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132018240)
        )
    }

    // Column header row followed by a divider
    val screenContentLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RectangleShape
                )
        ) {
            Row(
                modifier = Modifier.padding(vertical = AppTheme.spacing.small),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)
            ) {
                // This fixed width of spacing.large is the only non-weighted column, and the
                // divider inset below is derived from it.
                Text(
                    text = stringResource(2132018179),
                    modifier = Modifier.width(AppTheme.spacing.large)
                )
                // weight(1f) on each of the three remaining cells splits what is left after the
                // fixed column and gaps evenly, so 300dp left gives 100dp each.
                Text(
                    text = stringResource(2132017329),
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = stringResource(2132017332),
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = stringResource(2132017333),
                    modifier = Modifier.weight(1f)
                )
            }
            // The inset of AppTheme.spacing.large plus 6dp starts the divider just past the fixed-width
            // first column.
            Divider(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.large + 6.dp
                )
            )
        }
    }

    /**
     * ProvideTextStyle makes every Text in the header default to bodySmall in onSurface colour,
     * since those Texts set no style of their own.
     */
    val stickyHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        ProvideTextStyle(
            value = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurface
            ),
            content = screenContentLambda
        )
    }

    /**
     * The title takes displaySmall from the Typography object rather than
     * MaterialTheme.typography, with medium spacing above and below.
     */
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(2132019474),
            modifier = Modifier.padding(
                top = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.medium
            ),
            color = MaterialTheme.colorScheme.onBackground,
            style = Typography.displaySmall
        )
    }
}
