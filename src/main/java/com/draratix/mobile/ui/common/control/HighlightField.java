package com.draratix.mobile.ui.common.control;

import android.content.Context;
import android.util.AttributeSet;

/** A selection field that is highlighted once the user has answered it (a chosen date). */
public class HighlightField extends SelectionField {
    private boolean highlighted;

    public HighlightField(Context context) {
        super(context);
    }

    public HighlightField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        setFilled(highlighted);
    }
}
