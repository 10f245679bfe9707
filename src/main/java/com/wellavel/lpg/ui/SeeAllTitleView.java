/*
 * Row showing a title and a button text, inflated into this ConstraintLayout and clickable as a
 * whole, with a background taken from a theme attribute. XML attributes give both texts; without
 * button text the row is made non-clickable and non-focusable and the button is hidden. Public
 * methods change the texts, the button's visibility and the selectable state afterwards.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class SeeAllTitleView extends ConstraintLayout {
    private AppCompatTextView titleView;
    private AppCompatTextView buttonTextView;

    public SeeAllTitleView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute; values come from the XML tag and
        // the theme.
        this(context, attrs, 0);
    }

    public SeeAllTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_see_all_title, this, true);

        titleView = view.findViewById(R.id.see_all_title_text);
        buttonTextView = view.findViewById(R.id.see_all_button_text);

        // Clickable and focusable by default so the background can show press and focus states;
        // initView undoes this below when no button text is given.
        setClickable(true);
        setFocusable(true);
        // The background comes from a theme attribute, so it follows the active theme.
        setBackgroundResource(AppUiUtils.resolveThemeResourceId(context,
                R.attr.SecondarySelector));

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeeAllTitleView,
                defStyleAttr, 0);

        try {
            // getString gives null for absent attributes; a missing title leaves the layout's own
            // text in place.
            String title = a.getString(2);
            String buttonText = a.getString(1);

            if(title != null) {
                setTitle(title);
            }

            if(buttonText != null) {
                setButtonText(buttonText);
            } else {
                // If no button text is specified we consider it a non-selectable view
                setClickable(false);
                setFocusable(false);
                hideButton();
            }
        } finally {
            a.recycle();
        }
    }

    public String getButtonText() {
        return this.buttonTextView.getText().toString();
    }

    public String getTitle() {
        return this.titleView.getText().toString();
    }

    /**
     * Has the same effect as setSeeAllSelectable(false), which setSeeAllSelectable(true) reverses.
     */
    public void disable() {
        setClickable(false);
        setFocusable(false);
        setEnabled(false);
    }

    /**
     * GONE rather than INVISIBLE, so the button takes no space in the layout.
     */
    public void hideButton() {
        this.buttonTextView.setVisibility(View.GONE);
    }

    public void showButton() {
        this.buttonTextView.setVisibility(View.VISIBLE);
    }

    public void setButtonText(String buttonText) {
        this.buttonTextView.setText(buttonText);
    }

    /**
     * Resource-id overload; getString throws Resources.NotFoundException for an unknown id.
     */
    public void setButtonText(int buttonText) {
        setButtonText(getResources().getString(buttonText));
    }

    /**
     * Sets the three flags together; setEnabled also changes this view's drawable state, which the
     * background uses.
     */
    public void setSeeAllSelectable(boolean selectable) {
        this.setClickable(selectable);
        this.setFocusable(selectable);
        this.setEnabled(selectable);
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTitle(int title) {
        setTitle(getResources().getString(title));
    }
}
