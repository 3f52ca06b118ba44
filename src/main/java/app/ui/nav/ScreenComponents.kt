/*
 * Lays out a contact screen: ScreenWithNavigateUp puts AppScaffold inside AppTheme with an up
 * button, an empty title and the card column from ScreenContentLambda. Each card is a
 * surfaceVariant Card whose heading and optional text come from CardText, and the social card adds
 * a FlowRow of icons from SocialLinksLambda. LabeledItem and LinkRow hand their string to the
 * platform UriHandler when tapped.
 */
package app.ui.nav

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.AppScaffold
import app.config.SocialLinks
import app.ui.theme.AppTheme
import com.draratix.mobile.R

/**
 * The title and content slots are top-level lambdas, so every composition passes the same
 * instances.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenWithNavigateUp(
    navigateUp: () -> Unit
) {
    AppTheme {
        AppScaffold(
            navigationIcon = NavigateUpButtonContent(navigateUp),
            title = SkipCompositionLambda,
            containerColor = MaterialTheme.colorScheme.background,
            content = ScreenContentLambda,
        )
    }
}

/**
 * The social links card in surfaceVariant; all placement and padding come from the caller's
 * modifier.
 */
@Composable
fun CardContainer(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean,
) {
    val uriHandler = LocalUriHandler.current
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // Null text makes CardText draw only the heading, so this card's body is the icon row
        // below it.
        CardText(stringResource(R.string.contact_social_title), null)
        FullWidthBox()
    }
}

/**
 * The customer service card, in the same surfaceVariant as CardContainer; callers pass the five
 * flags positionally.
 */
@Composable
fun ActionCard(
    modifier: Modifier,
    enabled: Boolean,
    clickable: Boolean,
    selected: Boolean,
    visible: Boolean,
    showBorder: Boolean,
) {
    val uriHandler = LocalUriHandler.current
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        CardText(stringResource(R.string.contact_customer_service_title), stringResource(R.string.contact_customer_service_text))
    }
}

/**
 * The emergency numbers card.
 */
@Composable
fun IconContainer(
    modifier: Modifier,
) {
    val uriHandler = LocalUriHandler.current
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        CardText(stringResource(R.string.contact_emergency_title), stringResource(R.string.contact_emergency_text))
    }
}

/**
 * A card's heading and, when there is one, its text.
 */
@Composable
private fun CardText(title: String, text: String?) {
    // The heading pads all four sides, while the body pads only start, end and bottom, so it sits
    // under the heading without a doubled gap.
    Text(
        title,
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
        style = AppTheme.typography.titleMedium,
    )
    if (text != null) {
        Text(
            text,
            modifier = Modifier.padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium, bottom = AppTheme.spacing.medium),
            style = AppTheme.typography.bodyLarge,
        )
    }
}

/**
 * The value string itself is passed to openUri, so it must be a URI the UriHandler can open.
 */
@Composable
fun LabeledItem(modifier: Modifier = Modifier, label: String, value: String, type: SocialLinks) {
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, style = AppTheme.typography.labelLarge)
        // minimumInteractiveComponentSize grows the touch target to the Material minimum even for
        // short text, and the unbounded ripple draws around that target.
        Text(
            value,
            modifier = Modifier.minimumInteractiveComponentSize().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { uriHandler.openUri(value) },
            ),
            color = MaterialTheme.colorScheme.primary,
            style = AppTheme.typography.bodyMedium,
        )
    }
}

/**
 * Because padding follows clickable, the tappable area is the 24dp icon plus one medium spacing on
 * every side.
 */
@Composable
fun LinkRow(
    url: String,
    icon: Painter,
    contentDescription: String?,
    type: SocialLinks,
) {
    // Links without a URL are not shown
    if (url.isNotBlank()) {
        // Reached only for a non-blank url; otherwise nothing is emitted and the FlowRow lays out
        // one fewer item.
        val uriHandler = LocalUriHandler.current
        // The remembered interaction source persists across recompositions, so a press in progress
        // keeps its ripple.
        Image(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = { uriHandler.openUri(url) },
                )
                .padding(AppTheme.spacing.medium)
                .size(24.dp),
        )
    }
}

/**
 * Lays out the icons in a full-width FlowRow, at most five per row. With all seven URLs non-blank,
 * the first row holds five icons and the second holds two plus the trailing Spacer, whose weight
 * takes the leftover width and keeps those two at the start.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FullWidthBox(
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        maxItemsInEachRow = 5,
        content = SocialLinksLambda,
    )
}
