/*
 * Animation listener that acts only when the animation ends, scheduling removal of the added view
 * from the parent it was given.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Removes the listing-added view from its group a few seconds after it has slid in.
 */
public class ListingAddedAnimationListener implements Animation.AnimationListener {

    private final View addedView;
    private final ViewGroup parentView;

    public ListingAddedAnimationListener(View addedView, ViewGroup parentView) {
        this.addedView = addedView;
        this.parentView = parentView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The 3000 ms delay leaves the view on screen for three seconds after it has slid in,
        // before the parent removes it.
        addedView.postDelayed(() -> parentView.removeView(addedView), 3000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
