package com.draratix.mobile.ui.common.container;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab row of the tabbed screens. */
public class AccessibleTabLayout extends TabLayout {
    public AccessibleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
