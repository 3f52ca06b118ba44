/*
 * Draws one selectable account row: a radio button and three equal-width text columns (provider
 * name, username, description), followed by an inset divider. The caller supplies the selection
 * state and the same-provider list, and a tap anywhere on the row reports the account's id through
 * onSelect.
 */
package app.ui.accounts

import accounts.AccountItem
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.BaseColors

@Composable
internal fun ItemRow(
  item: AccountItem,
  viewState: AccountSelectorViewState,
  itemsState: State<List<AccountItem>>,
  onSelect: (NavigationEvent) -> Unit,
) {
  Row(
    modifier = Modifier
      .background(
        // Highlight accounts of the selected provider when it has more than one.
        color = if (
          (itemsState.value.size > 1) &&
          (item.provider == viewState.selectedAccount?.provider)
        ) {
          // Example: if itemsState holds two accounts of the selected provider, both their rows
          // take this color; with only one such account, every row keeps the surface color.
          BaseColors.tertiary
        } else {
          MaterialTheme.colorScheme.surface
        },
      )
      .clickable(
        onClick = { onSelect(NavigationEvent.SelectAccount(item.id)) },
      )
      .padding(
        vertical = AppTheme.spacing.medium,
      ),
    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // onClick is null, so the radio button takes no clicks of its own. The Row's clickable handles
    // taps, and the button only shows whether this item's id matches the selected account.
    RadioButton(
      selected = viewState.selectedAccount?.id == item.id,
      onClick = null,
      modifier = Modifier.size(AppTheme.spacing.extraLarge),
    )
    // Each text has weight 1f, so the three split the width left after the radio button and
    // spacing into equal thirds.
    Text(
      text = item.providerName,
      modifier = Modifier.weight(1f),
      fontWeight = FontWeight.Bold,
    )
    Text(
      text = item.username,
      modifier = Modifier.weight(1f),
    )
    Text(
      text = item.description,
      modifier = Modifier.weight(1f),
    )
  }
  // Drawn after the Row, so it sits beneath every row; the start inset of extraLarge plus 6 dp
  // keeps the line clear of the radio button column.
  HorizontalDivider(
    modifier = Modifier.padding(start = AppTheme.spacing.extraLarge + 6.dp),
  )
}
