package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scrolling list of the locations screen.
 */
public class ScrollingRecyclerView extends RecyclerView {
    public ScrollingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
