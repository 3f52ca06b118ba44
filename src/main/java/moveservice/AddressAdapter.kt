/*
 * Binds the guest move's account rows to the shared move model. Each bind works out the row's
 * selected flag again from selectedAccountId, so the pick is stored in one place and the rows only
 * reflect it. A tap stores the row's account number, redraws all rows so the old pick clears, and
 * has the fragment refresh its back navigation.
 */
package moveservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draratix.mobile.R
import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountSelectionFragment

/**
 * The account rows of the guest move's account step: tapping one picks its account for the move
 * (the shared model's selectedAccountId) and lets the step go on.
 */
class AddressAdapter(
    private val items: List<UnauthAddressItemViewModel>,
    private val fragment: AccountSelectionFragment,
) : RecyclerView.Adapter<AddressAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(R.id.accountRadio)
        val address: TextView = view.findViewById(R.id.accountAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_unauth_move_account, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A row with an empty account number is never shown as picked, even when selectedAccountId
        // is also empty.
        item.isSelected = item.accountNumber.isNotEmpty() &&
            item.accountNumber == fragment.moveServiceViewModel.selectedAccountId
        holder.address.text = item.addressText
        holder.radio.isChecked = item.isSelected
        holder.itemView.setOnClickListener {
            fragment.moveServiceViewModel.selectedAccountId = item.accountNumber
            notifyDataSetChanged()
            fragment.updateBackNavigation()
        }
    }
}
