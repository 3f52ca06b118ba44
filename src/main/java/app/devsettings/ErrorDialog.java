package app.devsettings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The app's error dialog: a title, a message and an OK button. Built from arguments (fromArgs),
 * it may carry an id, its own OK text and whether it can be cancelled; a host that is a Listener
 * hears the OK under that id.
 */
public class ErrorDialog extends DialogFragment {

    /** The screen that shows the dialog and hears its buttons under the dialog's id. */
    public interface Listener {
        void onDialogPositive(int id);

        void onDialogNegative(int id);
    }

    public static ErrorDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        return fromArgs(args);
    }

    /** Arguments: id, title, message, okButton, isCancelable. */
    public static ErrorDialog fromArgs(Bundle args) {
        ErrorDialog dialog = new ErrorDialog();
        dialog.setArguments(args);
        dialog.setCancelable(args.getBoolean("isCancelable", true));
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String ok = args.getString("okButton", getString(android.R.string.ok));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(ok, (dialog, which) -> {
                    if (getActivity() instanceof Listener) {
                        ((Listener) getActivity()).onDialogPositive(args.getInt("id"));
                    }
                })
                .create();
    }
}
