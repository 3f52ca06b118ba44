package com.draratix.mobile.ui.common.control;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** An image that plays an animation (loading, check mark). */
public class AnimatedImageView extends LottieAnimationView {
    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
