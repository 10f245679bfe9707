/*
 * Draws one small View per ViewPager page inside this LinearLayout and highlights the child whose
 * index equals the pager's selected page. Size, margin, drawables, orientation and gravity come
 * from XML attributes, and applyDefaults then fills any that were left unset (-1 for sizes, 0 for
 * drawables). setViewPager rebuilds the children from the adapter's count, registers pageListener
 * and runs it once for the current item. After that, each page change swaps background and layout
 * params between the previous and the new child. Children are built only in setViewPager, so a
 * change in the adapter's count shows up only after it is called again.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;


import uk.co.omobile.thelondonpass.R;

public class CirclePagerIndicator extends LinearLayout {
    /**
     * Pixel sizes where -1 means not given in XML; applyDefaults replaces any -1 left after
     * readAttributes.
     */
    private int margin = -1;
    private int width = -1;
    private int height = -1;
    /**
     * applyDefaults fills in an unset -1 with the unselected width or height.
     */
    private int selectedWidth = -1, selectedHeight = -1;

    /**
     * readAttributes overwrites these when attrs exist, and applyDefaults puts them back if they
     * end up 0.
     */
    private int selectedDrawable = R.drawable.shape_circle_blue_50pc;
    private int unselectedDrawable = R.drawable.shape_circle_blue_10pc;
    private ViewPager viewPager;
    /**
     * Reassigned for every child added, so after rebuildIndicators they hold the params of the
     * last selected and last unselected child built. pageListener reuses these shared objects to
     * resize children when the selection moves.
     */
    private LinearLayout.LayoutParams selectedParams, unselectedParams;

    public CirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * The size is chosen by comparing the drawable id with selectedDrawable, so if both drawables
     * share one id every child gets the selected size. addView(child, w, h) gives the child this
     * LinearLayout's default params type, which is why the cast to LayoutParams holds.
     */
    private void addIndicatorView(int orientation, int indicatorType) {

        View child = new View(getContext());
        child.setBackgroundResource(indicatorType);

        if(indicatorType == selectedDrawable){
            addView(child, selectedWidth, selectedHeight);
            selectedParams = (LayoutParams) child.getLayoutParams();
            applyMargins(selectedParams, orientation);
            child.setLayoutParams(selectedParams);
        }else{
            addView(child, width, height);
            unselectedParams = (LayoutParams) child.getLayoutParams();
            applyMargins(unselectedParams, orientation);
            child.setLayoutParams(unselectedParams);
        }
    }

    /**
     * The margin goes on both sides along the main axis, so neighbouring indicators sit 2 × margin
     * apart: with width 10 px and the default margin of 5 px the gap is 10 px.
     */
    private void applyMargins(LayoutParams layoutParams, int orientation){
        if (orientation == HORIZONTAL) {
            layoutParams.leftMargin = layoutParams.rightMargin = margin;
        }
        else {
            layoutParams.bottomMargin = layoutParams.topMargin = margin;
        }
    }

    /**
     * Runs after readAttributes so XML values win, and the order of steps matters: selected sizes
     * fall back to the final width and height, and margin to half the final width. Example: with
     * no attributes and a default dimension resolving to 8 px, width and height become 8, the
     * selected size 8×8, and margin 4.
     */
    private void applyDefaults(Context context) {

        width = (width < 0) ? context.getResources().getDimensionPixelSize(R.dimen.default_pager_indicator_size) : width;
        height = (height < 0) ? context.getResources().getDimensionPixelSize(R.dimen.default_pager_indicator_size) : height;
        selectedWidth = (selectedWidth < 0) ? width : selectedWidth;
        selectedHeight = (selectedHeight < 0) ? height : selectedHeight;
        margin = (margin < 0) ? width / 2 : margin;

        selectedDrawable = (selectedDrawable == 0) ? R.drawable.shape_circle_blue_50pc : selectedDrawable;
        unselectedDrawable = (unselectedDrawable == 0) ? R.drawable.shape_circle_blue_10pc : unselectedDrawable;
    }

    /**
     * Old children are removed first so repeated setViewPager calls don't stack indicators.
     * Precondition: the pager has an adapter, which setViewPager checks before calling. A count of
     * zero leaves the view empty.
     */
    private void rebuildIndicators() {
        removeAllViews();
        int count = viewPager.getAdapter().getCount();

        if (count <= 0) {
            return;
        }

        // The current item is drawn as selected here, and setViewPager repeats that through
        // pageListener right after.
        int currentItem = viewPager.getCurrentItem();
        int orientation = getOrientation();

        for (int i = 0; i < count; i++) {
            if (currentItem == i) addIndicatorView(orientation, selectedDrawable);
            else addIndicatorView(orientation, unselectedDrawable);
        }
    }

    /**
     * With null attrs nothing is read and every field keeps its initializer for applyDefaults to
     * resolve; the -1 defaults below mark sizes as unset.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePagerIndicator);

        width = a.getDimensionPixelSize(7, -1);
        height = a.getDimensionPixelSize(3, -1);

        selectedHeight = a.getDimensionPixelSize(8, -1);
        selectedWidth = a.getDimensionPixelSize(4, -1);

        margin = a.getDimensionPixelSize(5, -1);

        selectedDrawable = a.getResourceId(1,
                R.drawable.shape_circle_blue_50pc);
        unselectedDrawable = a.getResourceId(0,
                R.drawable.shape_circle_blue_10pc);

        int orientation = a.getInt(6, -1);
        // Any value other than VERTICAL, including the -1 default, becomes HORIZONTAL.
        orientation = orientation != VERTICAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
        setOrientation(orientation);

        // Read gravity attribute, using CENTER if none was set
        int gravity = a.getInt(2, -1);
        if(gravity < 0) {
            gravity = Gravity.CENTER_HORIZONTAL;
            gravity |= Gravity.CENTER_VERTICAL;
        }
        setGravity(gravity);

        // Returns the TypedArray to the shared pool, so it must not be read after this.
        a.recycle();
    }

    private void initialize(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        applyDefaults(context);
    }

    /**
     * Index of the child now highlighted, or -1 when none; setViewPager resets it so the first
     * callback doesn't restyle a child left over from an earlier pager.
     */
    private int currentPosition = -1;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            // Returns early when the adapter was removed or emptied after setup.
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }

            // Restores the previous child to the unselected look. getChildAt returns null for an
            // index beyond the children, for example when the adapter grew but the indicators were
            // not rebuilt, hence the null checks.
            if (currentPosition >= 0) {
                View currentView = getChildAt(currentPosition);
                if (currentView != null) {
                    currentView.setBackgroundResource(unselectedDrawable);
                    currentView.setLayoutParams(unselectedParams);
                }
            }

            // Example: moving from page 0 to page 2 gives child 0 unselectedDrawable and
            // unselectedParams, gives child 2 selectedDrawable and selectedParams, and sets
            // currentPosition to 2.
            View selectView = getChildAt(position);
            if (selectView != null) {
                selectView.setBackgroundResource(selectedDrawable);
                selectView.setLayoutParams(selectedParams);
            }

            currentPosition = position;
        }
    };

    @Deprecated
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        // Requires setViewPager to have stored a pager first, otherwise it throws
        // NullPointerException.
        if (viewPager == null) {
            throw new NullPointerException("can not find Viewpager , setViewPager first");
        }
        // Removing before adding keeps a single registration if the same listener is passed twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
    }

    public void setViewPager(ViewPager view) {
        // A null pager, or one without an adapter, is only stored: existing children stay and no
        // listener is attached.
        viewPager = view;
        if (viewPager != null && viewPager.getAdapter() != null) {
            currentPosition = -1;
            rebuildIndicators();
            // Remove-then-add keeps pageListener registered once on this pager when setViewPager
            // is called repeatedly.
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.addOnPageChangeListener(pageListener);

            // Called directly so currentPosition matches the current item; because it was just
            // reset to -1, no child is unselected first.
            pageListener.onPageSelected(viewPager.getCurrentItem());
        }

    }
}
