/*
 * Replaces the default smooth scroll with a LinearSmoothScroller whose per-pixel speed comes from
 * the given duration spread over the list's width.
 */
package com.wellavel.lpg.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls take the given time per item width.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    private final int duration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int duration) {
        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                int width = recyclerView.getWidth();
                // The value is milliseconds per pixel. A duration of 500 over a 1000px-wide list
                // gives 0.5 ms per pixel, so scrolling one full width takes 500 ms. While the
                // width is 0, the default speed is used instead of dividing by zero.
                return width > 0 ? (float) duration / width : super.calculateSpeedPerPixel(displayMetrics);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
