package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports each scroll change with its vertical offset as a fraction of the scroll range
 * (0 at the top, 1 at the bottom).
 */
public class ScrollingNestedScrollView extends NestedScrollView {
    public interface OnScrollListener {
        void onScrolled(float normalizedOffset);
    }

    private OnScrollListener onScrollListener;

    public ScrollingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public int getVerticalOffSet() {
        return getScrollY();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            int range = Math.max(1, computeVerticalScrollRange() - getHeight());
            onScrollListener.onScrolled(Math.min(1f, (float) t / range));
        }
    }
}
