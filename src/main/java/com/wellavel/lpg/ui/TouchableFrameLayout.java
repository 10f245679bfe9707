package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root frame of the locations screen.
 */
public class TouchableFrameLayout extends FrameLayout {
    public TouchableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
