package app.devsettings;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * A chooser of one item from a list: the arguments give its title (KEY_TITLE) and its items
 * (KEY_LIST, SelectionItem); the listener hears the chosen item's id, or that nothing was chosen.
 * Screens that add a payment method hear the id as openIFrame(id). The listener is the one set on
 * the dialog, else the fragment or activity that shows it when it implements Listener.
 */
public class SelectionDialog extends DialogFragment {
    public Listener listener;

    public interface Listener {
        default void onCancel() {
        }

        default void onItemSelected(int id) {
        }

        default void openIFrame(int id) {
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (getParentFragment() instanceof Listener) {
                listener = (Listener) getParentFragment();
            } else if (context instanceof Listener) {
                listener = (Listener) context;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ArrayList<SelectionItem> items = args.getParcelableArrayList("KEY_LIST");
        if (items == null) {
            items = new ArrayList<>();
        }
        final ArrayList<SelectionItem> list = items;
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i).label;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("KEY_TITLE"))
                .setItems(labels, (dialog, which) -> {
                    if (listener != null) {
                        listener.onItemSelected(list.get(which).id);
                        listener.openIFrame(list.get(which).id);
                    }
                })
                .create();
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * One row: its label, the id the listener hears (or a code, with id -1), and an icon (-1 for
     * none).
     */
    public static class SelectionItem implements Parcelable {
        public final String label;
        public final int id;
        public final String code;
        public final int icon;

        public SelectionItem(String label, int id, int icon) {
            this(label, id, null, icon);
        }

        public SelectionItem(String label, String code, int icon) {
            this(label, -1, code, icon);
        }

        private SelectionItem(String label, int id, String code, int icon) {
            this.label = label;
            this.id = id;
            this.code = code;
            this.icon = icon;
        }

        protected SelectionItem(Parcel in) {
            this(in.readString(), in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeInt(id);
            dest.writeString(code);
            dest.writeInt(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SelectionItem> CREATOR = new Creator<SelectionItem>() {
            @Override
            public SelectionItem createFromParcel(Parcel in) {
                return new SelectionItem(in);
            }

            @Override
            public SelectionItem[] newArray(int size) {
                return new SelectionItem[size];
            }
        };
    }
}
