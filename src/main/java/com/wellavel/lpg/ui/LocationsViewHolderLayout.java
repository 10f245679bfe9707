package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root layout of a location row.
 */
public class LocationsViewHolderLayout extends RelativeLayout {
    public LocationsViewHolderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
