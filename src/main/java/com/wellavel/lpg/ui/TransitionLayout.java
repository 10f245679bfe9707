/*
 * Lays out children like a FrameLayout. It then re-measures each visible child whose params carry
 * a non-negative collapsed width, blending that width with the child's own measured width by where
 * the frame's measured height sits between its minimum height and maxHeight. The
 * generateLayoutParams and checkLayoutParams overrides make every child hold this class's
 * LayoutParams, so the cast in onMeasure holds.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A collapsing header frame. Its height runs from its minimum height (collapsed) to its max height (expanded); a
 * child with a collapsed width narrows from its own width to that width as the layout collapses.
 */
public class TransitionLayout extends FrameLayout {
    /**
     * Integer.MAX_VALUE means no maximum has been set. expandedFraction then treats the frame as
     * fully expanded.
     */
    private int maxHeight = Integer.MAX_VALUE;

    public TransitionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * 1 when expanded, 0 when collapsed.
     */
    private float expandedFraction(int height) {
        // With minimum 100, max 300 and a measured height of 200, the range is 200 and the
        // fraction is 0.5. Heights outside the range clamp to 0 or 1. An unset max, or a max not
        // above the minimum, returns 1, so children keep their own width.
        int range = maxHeight - getMinimumHeight();
        if (maxHeight == Integer.MAX_VALUE || range <= 0) {
            return 1f;
        }
        return Math.max(0f, Math.min(1f, (float) (height - getMinimumHeight()) / range));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float fraction = expandedFraction(getMeasuredHeight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.collapsedWidth >= 0 && child.getVisibility() != GONE) {
                // Linear blend: a collapsed width of 80, a measured width of 200 and a fraction of
                // 0.5 give 80 + 120 * 0.5 = 140.
                int width = Math.round(params.collapsedWidth + (child.getMeasuredWidth() - params.collapsedWidth) * fraction);
                // The height is held at the child's current measured height, so only the width
                // changes, and it is forced exactly.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Copies of FrameLayout params keep their margins, and gravity is set on the copy
        // explicitly. Other margin params keep their margins, and plain params keep only width and
        // height. No copy carries a collapsed width, so it starts at -1.
        if (params instanceof FrameLayout.LayoutParams) {
            LayoutParams copy = new LayoutParams((MarginLayoutParams) params);
            copy.gravity = ((FrameLayout.LayoutParams) params).gravity;
            return copy;
        }
        return params instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) params) : new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Returning false for any other type makes ViewGroup convert the params through
        // generateLayoutParams when a child is added.
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** Width when collapsed, or -1 to keep the child's own width. */
        private int collapsedWidth = -1;
        private int leftAnchor;
        private int topAnchor;
        private int rightAnchor;
        private int bottomAnchor;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getCollapsedWidth() {
            return collapsedWidth;
        }

        public void setCollapsedWidth(int collapsedWidth) {
            this.collapsedWidth = collapsedWidth;
        }

        public int getVerticalMargin() {
            return topMargin + bottomMargin;
        }

        public void setLeftAnchor(int leftAnchor) {
            this.leftAnchor = leftAnchor;
        }

        public void setTopAnchor(int topAnchor) {
            this.topAnchor = topAnchor;
        }

        public void setRightAnchor(int rightAnchor) {
            this.rightAnchor = rightAnchor;
        }

        public void setBottomAnchor(int bottomAnchor) {
            this.bottomAnchor = bottomAnchor;
        }
    }
}
