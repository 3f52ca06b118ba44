package app.devsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.draratix.mobile.R;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.DialogClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message dialog: an optional picture, a title, a message and one button (its text given or OK),
 * with a close mark. The button runs the click action, if any, then dismisses the dialog
 * (clicks.DialogClickListener kind 1); the close mark cancels it (clicks.ActionClickListener kind 2).
 */
public class MessageDialogFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String BUTTON = "button";
    private static final String IMAGE = "image";

    /** Runs when the button is pressed, before the dialog goes away; may be null. */
    public Function0<Unit> clickAction;

    public MessageDialogFragment() {
    }

    /** A dialog with the given texts and a picture (0 for none). */
    public MessageDialogFragment(String title, int imageRes, String message) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(IMAGE, imageRes);
        setArguments(args);
    }

    /**
     * A dialog from string resources: the title, the message, the button's text (null: OK) and a
     * picture (null: none); cancelable by back or outside touch or not. Every caller leaves the
     * seventh argument null.
     */
    public MessageDialogFragment(Context context, int titleRes, Integer messageRes, Integer buttonRes,
                                 Integer imageRes, boolean cancelable, Object unused) {
        this(context, titleRes, messageRes, buttonRes, imageRes, cancelable, unused, null, 0);
    }

    /**
     * As above, with the click action, and a mask of the arguments left to their defaults as the
     * callers pass it (bit 5: cancelable, true by default; bit 7: no click action).
     */
    public MessageDialogFragment(Context context, int titleRes, Integer messageRes, Integer buttonRes,
                                 Integer imageRes, boolean cancelable, Object unused,
                                 Function0<Unit> clickAction, int defaults) {
        Bundle args = new Bundle();
        args.putString(TITLE, context.getString(titleRes));
        if (messageRes != null) {
            args.putString(MESSAGE, context.getString(messageRes));
        }
        if (buttonRes != null) {
            args.putString(BUTTON, context.getString(buttonRes));
        }
        args.putInt(IMAGE, imageRes == null ? 0 : imageRes);
        setArguments(args);
        setCancelable((defaults & 32) != 0 || cancelable);
        this.clickAction = (defaults & 128) != 0 ? null : clickAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.message_dialog_title)).setText(args.getString(TITLE));
        TextView message = view.findViewById(R.id.message_dialog_message);
        message.setText(args.getString(MESSAGE));
        message.setVisibility(args.getString(MESSAGE) == null ? View.GONE : View.VISIBLE);
        int image = args.getInt(IMAGE);
        if (image != 0) {
            ImageView imageView = view.findViewById(R.id.message_dialog_image);
            imageView.setImageResource(image);
            imageView.setVisibility(View.VISIBLE);
        }
        Button button = view.findViewById(R.id.message_dialog_button);
        if (args.getString(BUTTON) != null) {
            button.setText(args.getString(BUTTON));
        }
        button.setOnClickListener(new DialogClickListener(1, this));
        view.findViewById(R.id.message_dialog_close).setOnClickListener(new ActionClickListener(2, this));
        return view;
    }
}
