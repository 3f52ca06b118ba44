/*
 * Shows a bottom sheet, built in code, that states the card surcharge percentage read from the
 * app's config store and closes from its one button. The listener is resolved in onAttach and told
 * in onDismiss, so it hears the sheet close however that happens.
 */
package sheet;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Warns that card payments carry the processor's surcharge (the remote config's percentage); its
 * button closes it. The listener, the one set on the sheet or else the activity that shows it when
 * it implements Listener, hears when it closes.
 */
public class SurchargeWarningSheet extends BottomSheetDialogFragment {

    public interface Listener {
        default void onSurchargeWarningClosed() {
        }
    }

    private Listener listener;

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setListener before attach takes precedence. A sheet the system
        // recreates has none, so it falls back to the hosting activity when that activity
        // implements Listener.
        if (listener == null && context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // 16dp converted to pixels and truncated: at a density of 2.0 this is 32 px, and the
        // message gets half of it above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(R.string.surcharge_warning_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        TextView text = new TextView(context);
        double percent = DraratixMobileApplication.configStore().paymentusSurchargePercent();
        // "0.##" drops trailing zeros and keeps at most two decimals, so 3.0 shows as "3" and 2.5
        // as "2.5".
        text.setText(getString(R.string.surcharge_warning_text, new java.text.DecimalFormat("0.##").format(percent)));
        text.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(text);
        Button ok = new Button(context);
        ok.setText(R.string.surcharge_warning_ok);
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        return root;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Runs alike for the button, a swipe down, the back key or a tap outside.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onSurchargeWarningClosed();
        }
    }
}
