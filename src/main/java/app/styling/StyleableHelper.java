/*
 * Forwards styleable attribute data to RecyclerView.saveAttributeDataForStyleable with the
 * arguments in the same order, always passing 0 as the default style resource.
 */
package app.styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class StyleableHelper {
    public static void saveStyleableData(RecyclerView recyclerView, Context context, int[] attrs, AttributeSet attrs2, TypedArray array, int defStyleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, attrs, attrs2, array, defStyleAttr, 0);
    }
}
