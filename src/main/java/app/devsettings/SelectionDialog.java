package app.devsettings;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * A bottom sheet that lists choices under a title (arguments KEY_TITLE and KEY_LIST, a list of
 * SelectionItem). A tap on a row closes the sheet and tells the listener: the row's position to
 * onItemSelected and the row's id to openIFrame; closing it without a choice calls onCancel. The
 * listener is the one set on the dialog, else the fragment or activity that shows it when it
 * implements Listener.
 */
public class SelectionDialog extends BottomSheetDialogFragment {

    public interface Listener {
        default void onItemSelected(int position) {
        }

        default void openIFrame(int id) {
        }

        default void onCancel() {
        }
    }

    /** One row: its text, its id (or code), and an icon resource (-1: none). */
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
            label = in.readString();
            id = in.readInt();
            code = in.readString();
            icon = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(label);
            out.writeInt(id);
            out.writeString(code);
            out.writeInt(icon);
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

    public Listener listener;
    private boolean chosen;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            Fragment parent = getParentFragment();
            if (parent instanceof Listener) {
                listener = (Listener) parent;
            } else if (context instanceof Listener) {
                listener = (Listener) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView title = new TextView(context);
        title.setText(args.getString("KEY_TITLE", ""));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(0, 0, 0, padding);
        root.addView(title);
        ArrayList<SelectionItem> items = args.getParcelableArrayList("KEY_LIST");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                SelectionItem item = items.get(i);
                TextView row = new TextView(context);
                row.setText(item.label);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setPadding(0, padding / 2, 0, padding / 2);
                if (item.icon > 0) {
                    row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
                }
                final int position = i;
                row.setOnClickListener(v -> choose(position, item));
                root.addView(row);
            }
        }
        return root;
    }

    private void choose(int position, SelectionItem item) {
        chosen = true;
        dismiss();
        if (listener != null) {
            listener.onItemSelected(position);
            listener.openIFrame(item.id);
        }
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (!chosen && listener != null) {
            listener.onCancel();
        }
    }
}
