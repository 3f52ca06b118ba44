package com.draratix.mobile.ui.common.container;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An input wrapper that is tapped like a button (it opens a picker); once touched, it shows its
 * error state when it is drawn again.
 */
public class DraratixButtonInputWrapper extends TextInputLayout {
    public boolean touched;

    public DraratixButtonInputWrapper(Context context) {
        super(context);
    }

    public DraratixButtonInputWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
