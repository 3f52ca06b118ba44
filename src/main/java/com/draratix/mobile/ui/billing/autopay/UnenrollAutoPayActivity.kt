/*
 * Shows a radio-button list of reasons for leaving autopay inside a shared container layout and
 * hands the chosen reason back to the caller. onCreate builds the screen, disables the sticky
 * Update button and attaches UnenrollRadioListener, which is given this activity. onStickyCTAClick
 * then reads the checked button and returns its label with RESULT_OK.
 */
package com.draratix.mobile.ui.billing.autopay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.ActivityHolder
import app.ui.clicks.UnenrollRadioListener
import com.draratix.mobile.R
import databinding.LayoutBinding
import model.ScreenModel
import androidx.viewbinding.ViewBindings

class UnenrollAutoPayActivity : ActivityHolder() {

    /*
     * companion object
     */

    companion object {
        /**
         * RadioGroup reports -1 from checkedRadioButtonId when nothing is checked, so only an id
         * above zero counts as a selection.
         */
        const val NO_RESULT = 0
    }


    /*
     * UI elements
     */

    lateinit var unenrollGroup: RadioGroup
    override fun createViewModel(): ScreenModel {
        return ScreenModel(1)
    }

    /*
     * lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Inflated with attachToRoot false and then added by hand, so newView is the inflated
        // layout root rather than the container.
        val newView = layoutInflater.inflate(R.layout.unenroll_autopay_view, binding.container, false).also {
            binding.container.addView(it)
        }
        // the inflated layout must contain the radio group
        val group: RadioGroup? = ViewBindings.findChildViewById(newView, R.id.unenroll_group)
        // Fails at once if the layout lacks the group, instead of a later uninitialized lateinit
        // access.
        this.unenrollGroup = group
            ?: throw NullPointerException("Missing required view with ID: " + newView.resources.getResourceName(R.id.unenroll_group))

        this.title = getString(R.string.stmt_payment_autopay_unenroll_title)
        this.setBottomSystemPadding()
        this.setStickyButton(ActivityHolder.ButtonStyle.PRIMARY, getString(R.string.shared_button_update), null)
        // Update starts disabled; the listener attached next receives this activity.
        this.setStickyButtonEnabled(false)
        unenrollGroup.setOnCheckedChangeListener(UnenrollRadioListener(this))
    }

    /*
     * clicks
     */

    override fun onStickyCTAClick(v: View) {
        val radioButtonID = this.unenrollGroup.checkedRadioButtonId
        // With no selection the click does nothing and the activity stays open.
        if (radioButtonID > NO_RESULT) {
            val radioButton = this.findViewById<RadioButton>(radioButtonID)
            // The extra carries the button's displayed text, not its id.
            val data = Intent().putExtra("UNENROLL_REASON", radioButton.text)
            this.setResult(Activity.RESULT_OK, data)
            this.finish()
        }
    }
}
