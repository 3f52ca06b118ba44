package com.draratix.mobile.ui.common.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar graph; its listener gives each bar's spoken label.
 */
public class BarGraphView extends View {
    /** The spoken label of bar i. */
    public interface Listener {
        String formatLabel(Context context, int i);
    }

    public Listener listener;

    public BarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
