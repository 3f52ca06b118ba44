package enrollment

import android.widget.RadioGroup
import app.ui.ActivityHolder

/** A reason was picked: the screen's Next button turns on. */
class UnenrollReasonListener(private val activity: ActivityHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.setStickyButtonEnabled(checkedId > 0)
    }
}
