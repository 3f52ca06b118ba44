package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.moveservice.AptNoDropDownRunnable
import com.draratix.mobile.R

/**
 * The apartment of the new address, picked from the units that the lookup found there; the pick
 * goes back to the new-address step, which saves the address with the unit's premise.
 */
class MoveServiceAptNoFragment : Fragment() {
    private val moveViewModel: MoveServiceViewModel by activityViewModels()
    lateinit var textView: AutoCompleteTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_move_service_apt_no, container, false)
        textView = root.findViewById(R.id.aptNoInput)
        val units = moveViewModel.aptNumbers.filter { it.aptNumber.isNotEmpty() }
        textView.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, units.map { it.aptNumber }))
        textView.setOnItemClickListener { _, _, position, _ ->
            val unit = units[position]
            moveViewModel.addressInfo.apartmentNumber = unit.aptNumber
            moveViewModel.premiseId = unit.premiseId
            NavHostFragment.findNavController(this).popBackStack()
        }
        textView.setOnClickListener { textView.showDropDown() }
        return root
    }

    override fun onResume() {
        super.onResume()
        // The list opens once the field is laid out.
        textView.post(AptNoDropDownRunnable(this))
    }
}
