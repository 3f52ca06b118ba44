package com.draratix.mobile.ui.common.control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form field that is tapped to choose its value (a date, a state): empty it shows its hint, and
 * once filled its value in the text color.
 */
public class SelectionField extends AppCompatTextView {
    private boolean filled;

    public SelectionField(Context context) {
        super(context);
    }

    public SelectionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
        setActivated(filled);
    }
}
