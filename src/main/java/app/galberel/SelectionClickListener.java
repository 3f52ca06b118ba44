/*
 * Ends a selection screen. The view's context must be the Activity, which finishes with RESULT_OK
 * and the row index in the SELECTION extra.
 */
package app.galberel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final int selection;

    public SelectionClickListener(int selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) view.getContext();

        Intent intent = new Intent();
        intent.putExtra("com.draratix.mobile.activity.SELECTION", selection);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
