/*
 * Builds an empty-state panel as composable lambdas: a centered image, title, uppercased caption
 * and divider, followed by a full-width list of three rows. footerContentLambda assembles the
 * panel and hands the smaller icon and text lambdas declared below to InfoRow as its slots. Those
 * properties are read only when footerContentLambda runs during composition, after the object has
 * finished initializing, so declaring them after it is fine. Every Text takes its style from
 * Typography, and all padding and gaps come from AppTheme.spacing.
 */
package app.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.Typography
import com.draratix.mobile.R

object StickyFooterContent {
    val footerContentLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.img_financial_empty),
                contentDescription = null,
                modifier = Modifier.padding(vertical = AppTheme.spacing.large)
            )
            Text(
                text = stringResource(R.string.onboarding_financial_empty_title),
                modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
                style = Typography.titleLarge
            )
            // uppercase() applies locale-invariant casing rules, not the device language's rules.
            Text(
                text = stringResource(R.string.onboarding_financial_empty_desc).uppercase(),
                style = Typography.labelMedium
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = AppTheme.spacing.medium)
            )
            // Fills the width so the rows start at the panel's edge instead of being centered like
            // the items above, with a medium gap between the heading and each row.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
            ) {
                Text(
                    text = stringResource(R.string.next_month_plan),
                    style = Typography.labelMedium
                )
                // This row passes no description, so InfoRow gets only an icon and a title.
                InfoRow(
                    icon = footerIconLambda,
                    title = footerCaptionLambda
                )
                // The description here is two stacked labels rather than a single line.
                InfoRow(
                    icon = footerSecondIconLambda,
                    title = footerTitleLambda,
                    description = footerRowLambda
                )
                InfoRow(
                    icon = footerThirdIconLambda,
                    title = footerLabelLambda,
                    description = footerActionLambda
                )
            }
        }
    }

    /**
     * Stacks the income and expense labels with an extraSmall gap and serves as the second row's
     * description.
     */
    val footerRowLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall)
        ) {
            Text(
                text = stringResource(R.string.financial_income),
                style = Typography.labelMedium
            )
            Text(
                text = stringResource(R.string.financial_expense),
                style = Typography.labelMedium
            )
        }
    }

    /**
     * Holds a single label in a spaced column, matching the shape of footerRowLambda, and serves
     * as the third row's description.
     */
    val footerActionLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall)
        ) {
            Text(
                text = stringResource(R.string.btn_manual),
                style = Typography.labelMedium
            )
        }
    }

    /**
     * All three row icons share a 34 dp size and the primary tint, with no content description.
     */
    val footerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_expand),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * This is the first row's title; row titles use bodyLarge, while the section heading and the
     * descriptions use labelMedium.
     */
    val footerCaptionLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.financial_amount),
            style = Typography.bodyLarge
        )
    }

    val footerSecondIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_refresh_24px),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * This is the second row's title.
     */
    val footerTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.chip_all),
            style = Typography.bodyLarge
        )
    }

    val footerThirdIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * This is the third row's title.
     */
    val footerLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.financial_history),
            style = Typography.bodyLarge
        )
    }

    /**
     * Composes nothing when invoked.
     */
    val footerEmptyLambda: @Composable () -> Unit = { }
}
