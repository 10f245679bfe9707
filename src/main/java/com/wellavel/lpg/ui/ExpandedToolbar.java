/*
 * AppBarLayout that inflates a collapsing toolbar into itself and forwards title, colours,
 * background and navigation settings to the inner Toolbar and CollapsingToolbarLayout. initView
 * starts from theme and resource defaults, lets XML attributes override them, then applies them
 * through the same public setters callers use. setNavigationVisible hides or shows the navigation
 * icon, remembering the last icon seen so it can restore it. It can also fade the icon's alpha
 * with a ValueAnimator kept in navigationFade.
 */
package com.wellavel.lpg.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class ExpandedToolbar extends AppBarLayout {
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Last navigation icon seen on the toolbar, kept while the icon is removed so
     * setNavigationVisible(true, ...) can put it back.
     */
    private Drawable navigationIcon;
    /**
     * Fade still in progress, or null; the next setNavigationVisible call ends it before doing
     * anything else.
     */
    private ValueAnimator navigationFade;

    public ExpandedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflating with attachToRoot true returns this view, so findViewById searches the inflated
     * children.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_expanded_toolbar,
                this, true);
        collapsingToolbar = v.findViewById(R.id.expanded_collapsing_toolbar);
        toolbar = v.findViewById(R.id.expanded_toolbar);

        // Defaults used when attrs is null or an attribute is absent.
        int titleColor = AppUiUtils.resolveThemeColor(context, R.attr.ToolbarTextColor);
        String title = "";
        Drawable navIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_white_24dp);
        int color = ContextCompat.getColor(context, R.color.material_black_primary);
        String navContentDesc = "btnClose";
        int backgroundColor = ContextCompat.getColor(context, R.color.white_100pc);

        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandedToolbar, 0, 0);
            try {
               // getString gives null for an absent attribute, so setTitle(String) may later
               // receive null.
               title = a.getString(4);
               titleColor = a.getColor(5, titleColor);


               // In this branch attribute values replace the defaults; getDrawable and getString
               // give null when absent, and a null icon makes the check further down skip tinting
               // and the content description.
               if(navIcon != null) {
                   navIcon = a.getDrawable(3);
                   color = a.getColor(1, color);
                   navContentDesc = a.getString(2);
               }

               backgroundColor = a.getColor(0,
                       backgroundColor);
            } finally {
                // The finally block recycles the array even if reading an attribute throws.
                a.recycle();
            }

        }

        setTitle(title);
        setTitleColor(titleColor);

        // Goes to the override below, so the colour lands on the collapsing toolbar rather than on
        // this AppBarLayout.
        setBackgroundColor(backgroundColor);

        if(navIcon != null) {
            tintNavigationIcon(navIcon, color);
            setNavigationIconContentDescription(navContentDesc);
        }

        // The same font in both states keeps the title's typeface from changing while the bar
        // collapses.
        collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(context, R.font.europa_bold));
        collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.europa_bold));
    }

    /**
     * Redirects the colour to the collapsing toolbar and leaves this view's own background
     * untouched. initView calls it only after collapsingToolbar is assigned.
     */
    @Override
    public void setBackgroundColor(int color) {
        collapsingToolbar.setBackgroundColor(color);
    }

    public void setBackgroundColorRes(@ColorRes int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNavigationIconContentDescription(String contentDescription) {
        this.toolbar.setNavigationContentDescription(contentDescription);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        this.toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Shows or hides the navigation button; with animate its icon fades in or out.
     */
    public void setNavigationVisible(boolean visible, boolean animate) {
        if (navigationFade != null) {
            // Finishes the previous fade first.
            navigationFade.end();
            // end() has already run onAnimationEnd, so a pending hide has removed its icon and the
            // alpha is back to 255 before the current state is read.
            navigationFade = null;
        }
        Drawable icon = toolbar.getNavigationIcon();
        if (icon != null) {
            navigationIcon = icon;
        }
        // Nothing to do when no icon was ever seen, or when the toolbar already matches the
        // request: shown with an icon present, or hidden with none.
        if (navigationIcon == null || visible == (icon != null)) {
            return;
        }
        Drawable shown = navigationIcon;
        // When showing, the icon is put back before any fade so the fade runs on a drawable the
        // toolbar displays.
        if (visible) {
            toolbar.setNavigationIcon(shown);
        }
        if (!animate) {
            if (!visible) {
                toolbar.setNavigationIcon(null);
            }
            return;
        }
        // Alpha runs 0→255 when showing and 255→0 when hiding, over the animator's default
        // duration.
        ValueAnimator fade = visible ? ValueAnimator.ofInt(0, 255) : ValueAnimator.ofInt(255, 0);
        fade.addUpdateListener(animation -> shown.setAlpha((int) animation.getAnimatedValue()));
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the icon only if it is still the one that faded, so an icon set during
                // the fade stays. Alpha returns to 255 so the remembered drawable is opaque the
                // next time it is shown.
                if (!visible && toolbar.getNavigationIcon() == shown) {
                    toolbar.setNavigationIcon(null);
                }
                shown.setAlpha(255);
            }
        });
        navigationFade = fade;
        fade.start();
    }

    public void setTitle(@StringRes int titleRes) {
        this.toolbar.setTitle(titleRes);
    }

    /**
     * The same colour for the expanded and collapsed title keeps the title colour steady during
     * collapse.
     */
    public void setTitleColor(int titleColor) {
        collapsingToolbar.setExpandedTitleColor(titleColor);
        collapsingToolbar.setCollapsedTitleTextColor(titleColor);
    }

    public void setTitleColorRes(@ColorRes int colorRes) {
        this.setTitleColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * The drawable returned by AppUiUtils.tintDrawable becomes the navigation icon, and this is
     * the drawable setNavigationVisible later remembers.
     */
    public void tintNavigationIcon(Drawable navIcon, @ColorInt int color) {
        this.toolbar.setNavigationIcon(AppUiUtils.tintDrawable(navIcon, color));
    }

    public void setTitle(String title) {
        this.toolbar.setTitle(title);
    }
}
