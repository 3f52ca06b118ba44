package app.ui.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Utility
import app.settings.AppSettings
import app.spacing.spacing

internal val ScreenContentLambda: @Composable () -> Unit = {
    Column {
        // Which cards and entries are shown depends on the configured utility
        val utility = AppSettings.utility
        // Flags are positional and must keep ActionCard's order: enabled, clickable, selected,
        // visible, showBorder.
        ActionCard(
            Modifier.padding(spacing().medium),
            utility in arrayOf(Utility.ACE, Utility.COMED, Utility.DPL, Utility.PEPCO),
            utility in arrayOf(Utility.BGE, Utility.DPL, Utility.PECO),
            utility in arrayOf(Utility.BGE, Utility.PECO),
            utility in arrayOf(Utility.BGE, Utility.PECO),
            utility in arrayOf(Utility.BGE),
        )
        IconContainer(Modifier.padding(spacing().medium))
        // Order here is selected, then enabled.
        CardContainer(
            Modifier.padding(spacing().medium),
            utility in arrayOf(Utility.BGE, Utility.COMED),
            utility in arrayOf(Utility.BGE, Utility.COMED),
        )
    }
}
