package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.draratix.mobile.service.entity.AptNoData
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
        textView.setOnItemClickListener { parent, _, position, _ -> pick(units.first { it.aptNumber == parent.getItemAtPosition(position) }) }
        textView.setOnClickListener { textView.showDropDown() }
        // The same units as a list on the page.
        val list = root.findViewById<LinearLayout>(R.id.aptNoList)
        for (unit in units) {
            val row = inflater.inflate(android.R.layout.simple_list_item_1, list, false) as TextView
            row.text = unit.aptNumber
            row.setOnClickListener { pick(unit) }
            list.addView(row)
        }
        return root
    }

    /** The unit's apartment and premise go to the new address, and the flow returns to it. */
    private fun pick(unit: AptNoData) {
        moveViewModel.addressInfo.apartmentNumber = unit.aptNumber
        moveViewModel.premiseId = unit.premiseId
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // The list opens once the field is laid out.
        textView.post(AptNoDropDownRunnable(this))
    }
}
