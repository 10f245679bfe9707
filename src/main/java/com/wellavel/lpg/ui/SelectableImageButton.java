/*
 * Button made of an icon and a label, inflated through data binding, whose icon is tinted one
 * colour when selected and another when not. XML attributes give both colours, the icon, the
 * background and the label, with black tints and an outline selector background as defaults.
 * setSelected re-tints the stored icon each time it is called. The selected flag is saved in a
 * Bundle that wraps the parent's state and is restored from it.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;


import app.databinding.SelectableImageButtonBinding;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class SelectableImageButton extends ConstraintLayout {
    private SelectableImageButtonBinding binding;
    private int iconColorUnselected;
    private int iconColorSelected;
    private Drawable icon;

    public SelectableImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SelectableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_selectable_image_button,
                this,
                true);

        // Defaults used when attrs is null: an empty label and the outline selector background;
        // the tint colours then stay 0 and icon stays null.
        String btnText = "";
        Drawable background = ContextCompat
                .getDrawable(context, R.drawable.selectable_button_outline_selector);

        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.SelectableImageButton, 0, 0);
            iconColorUnselected = a.getColor(1,
                    ContextCompat.getColor(context, R.color.black));
            iconColorSelected = a.getColor(2,
                    ContextCompat.getColor(context, R.color.black));

            icon = a.getDrawable(3);
            // hasValue keeps the default background when the attribute is absent instead of
            // replacing it with null.
            if (a.hasValue(0)) {
                background = a.getDrawable(0);
            }

            // getString gives null for an absent attribute, and the label is then set to null.
            btnText = a.getString(4);

            a.recycle();
        }


        // setIcon tints with the colour for the current selected state, which is false at
        // construction.
        setIcon(this.icon);
        setBackground(background);
        setText(btnText);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle, as made by onSaveInstanceState, is unpacked; the selected flag is applied
        // first, then the nested parent state is handed on. Other state goes straight to the
        // parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.setSelected(bundle.getBoolean("is_selected"));
            state = bundle.getParcelable("parent_state");
        }
        super.onRestoreInstanceState(state);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under its own key so the parent restore receives exactly
        // what it saved.
        bundle.putParcelable("parent_state", super.onSaveInstanceState());
        bundle.putBoolean("is_selected", this.isSelected());
        return bundle;
    }

    /**
     * Shows the tinted result of the given drawable for the current state without storing it in
     * the icon field; setSelected always re-tints the icon field.
     */
    public void setIcon(Drawable icon) {
        if (this.isSelected()) {
            binding.iconImage.setImageDrawable(AppUiUtils.tintDrawable(icon, iconColorSelected));
        } else {
            binding.iconImage.setImageDrawable(AppUiUtils.tintDrawable(icon, iconColorUnselected));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so isSelected and the drawable state are updated before the icon is
        // re-tinted.
        super.setSelected(selected);

        if (selected) {
            binding.iconImage.setImageDrawable(AppUiUtils.tintDrawable(this.icon, iconColorSelected));
        } else {
            binding.iconImage.setImageDrawable(AppUiUtils.tintDrawable(this.icon, iconColorUnselected));
        }
    }

    public void setText(String text) {
        binding.label.setText(text);
    }
}
