package com.draratix.mobile.ui.common.container;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The collapsing title bar of the step-by-step screens. */
public class DraratixCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public DraratixCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
