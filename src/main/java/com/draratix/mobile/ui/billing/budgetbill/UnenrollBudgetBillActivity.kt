/*
 * Shows a radio list of unenroll reasons inside the shared layout's container, under a sticky Next
 * button that starts disabled. The group's check-change events go to an UnenrollReasonListener
 * built with this activity. Tapping the button with an option checked returns that option's label
 * to the caller as the UNENROLL_REASON extra, then finishes with RESULT_OK.
 */
package com.draratix.mobile.ui.billing.budgetbill

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.ActivityHolder
import app.ui.ActivityHolder.ButtonStyle
import databinding.LayoutBinding
import com.draratix.mobile.R
import enrollment.UnenrollReasonListener
import model.ScreenModel

class UnenrollBudgetBillActivity : ActivityHolder() {
    lateinit var unenrollGroup: RadioGroup

    override fun createViewModel() = ScreenModel(BUDGET_BILL)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        val contentView = layoutInflater.inflate(R.layout.list_radio, binding.container, false)
        binding.container.addView(contentView)
        if (contentView == null) {
            throw NullPointerException("rootView")
        }
        // The cast works only while the root of list_radio is a RadioGroup, otherwise it throws
        // ClassCastException.
        unenrollGroup = contentView as RadioGroup
        title = getString(R.string.unenroll_reason_title)
        setupToolbar()
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.util_next), null)
        setStickyButtonEnabled(false)
        unenrollGroup.setOnCheckedChangeListener(UnenrollReasonListener(this))
    }

    override fun onStickyCTAClick(v: View?) {
        val checkedId = unenrollGroup.checkedRadioButtonId
        // checkedRadioButtonId is -1 when nothing is checked, so a tap with no choice does nothing
        // and the screen stays open.
        if (checkedId > 0) {
            val checkedButton: RadioButton = findViewById(checkedId)
            val intent = Intent().apply {
                // The label is stored as a CharSequence extra, not a String.
                putExtra("UNENROLL_REASON", checkedButton.text)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        private const val BUDGET_BILL = 1

        const val DEFAULT_INDEX = 0
    }
}
