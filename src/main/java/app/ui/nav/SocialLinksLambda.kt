/*
 * Supplies the social card's FlowRow items: seven LinkRow calls, each taking a URL string, an icon
 * and a description by numeric resource ID, then a weighted Spacer. A blank URL resource makes its
 * LinkRow draw nothing, which hides that network's icon.
 */
package app.ui.nav

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.config.SocialLinks

/**
 * Items are placed in call order, so rows fill in this sequence; the Spacer comes last so its
 * weight acts only in the final row, taking whatever width the last icons leave.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val SocialLinksLambda: @Composable FlowRowScope.() -> Unit = {
    LinkRow(
        stringResource(2132018012),
        painterResource(2131231592),
        stringResource(2132017987),
        SocialLinks.facebook
    )
    LinkRow(
        stringResource(2132018018),
        painterResource(2131231601),
        stringResource(2132017992),
        SocialLinks.twitter
    )
    LinkRow(
        stringResource(2132018019),
        painterResource(2131231605),
        stringResource(2132017993),
        SocialLinks.youtube
    )
    LinkRow(
        stringResource(2132018016),
        painterResource(2131231595),
        stringResource(2132017990),
        SocialLinks.linkedin
    )
    LinkRow(
        stringResource(2132018014),
        painterResource(2131231593),
        stringResource(2132017988),
        SocialLinks.flickr
    )
    LinkRow(
        stringResource(2132018017),
        painterResource(2131231598),
        stringResource(2132017991),
        SocialLinks.pinterest
    )
    LinkRow(
        stringResource(2132018015),
        painterResource(2131231594),
        stringResource(2132017989),
        SocialLinks.instagram
    )
    Spacer(Modifier.weight(1f, true))
}
