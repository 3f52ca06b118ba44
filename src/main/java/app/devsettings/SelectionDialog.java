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
 */
public class SelectionDialog extends DialogFragment {
    public Listener listener;

    public interface Listener {
        void onCancel();

        void onItemSelected(int id);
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

    /** One row: its label, the id the listener hears, and an icon (-1 for none). */
    public static class SelectionItem implements Parcelable {
        public final String label;
        public final int id;
        public final int icon;

        public SelectionItem(String label, int id, int icon) {
            this.label = label;
            this.id = id;
            this.icon = icon;
        }

        protected SelectionItem(Parcel in) {
            this(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeInt(id);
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
