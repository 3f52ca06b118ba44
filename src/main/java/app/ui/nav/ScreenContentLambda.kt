/*
 * Defines the contact screen's body as a column of the customer service, emergency and social
 * cards, each padded by the medium spacing.
 */
package app.ui.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.environment.BillerInfo
import app.injection2.BrandConfig
import app.ui.theme.AppTheme

internal val ScreenContentLambda: @Composable () -> Unit = {
    Column {
        // Which cards and entries are shown depends on the configured utility
        val utility = BrandConfig.current
        // Each flag is true when the current BrandConfig value is in its list; for BGE the flags
        // are false, true, true, true, true, and for ACE only the first is true.
        ActionCard(
            Modifier.padding(AppTheme.spacing.medium),
            utility in arrayOf(BillerInfo.ACE, BillerInfo.COMED, BillerInfo.DPL, BillerInfo.PEPCO),
            utility in arrayOf(BillerInfo.BGE, BillerInfo.DPL, BillerInfo.PECO),
            utility in arrayOf(BillerInfo.BGE, BillerInfo.PECO),
            utility in arrayOf(BillerInfo.BGE, BillerInfo.PECO),
            utility in arrayOf(BillerInfo.BGE),
        )
        IconContainer(Modifier.padding(AppTheme.spacing.medium))
        CardContainer(
            Modifier.padding(AppTheme.spacing.medium),
            utility in arrayOf(BillerInfo.BGE, BillerInfo.COMED),
            utility in arrayOf(BillerInfo.BGE, BillerInfo.COMED),
        )
    }
}
