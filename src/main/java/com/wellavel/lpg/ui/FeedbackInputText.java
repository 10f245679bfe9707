/*
 * Wraps an EditText together with an error indicator and error text, inflated through data binding
 * into this ConstraintLayout. XML attributes supply the hint, background, input type and line
 * limit. Any edit clears a shown error through setError(null), and a LayoutTransition animates the
 * error views as they appear and disappear.
 */
package com.wellavel.lpg.ui;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import databinding.FeedbackInputTextBinding;

import app.ui.SimpleTextWatcher;

import uk.co.omobile.thelondonpass.R;

public class FeedbackInputText extends ConstraintLayout {
    private FeedbackInputTextBinding binding;

    public FeedbackInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public FeedbackInputText(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.EditText_LPG);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_feedback_input_text,
                this, true);

        // Give the edit text a unique ID
        binding.editText.setId(View.generateViewId());

        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FeedbackInputText, 0, 0);

        // Defaults when attributes are absent: a single-line-class text input with sentence
        // capitalisation, no line limit (Integer.MAX_VALUE), and a null hint and background, which
        // configureInput leaves untouched.
        String hint = arr.getString(3);
        Drawable background = arr.getDrawable(2);
        int inputType = arr.getInt(1,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        int maxLines = arr.getInt(0, Integer.MAX_VALUE);

        configureInput(hint, background, inputType, maxLines);

        LayoutTransition l = new LayoutTransition();

        // The default LayoutTransition animates child visibility changes, such as the error views
        // toggled in setError.
        setLayoutTransition(l);

        arr.recycle();
    }

    @SuppressLint("WrongConstant")
    private void configureInput(String hint, Drawable background, int inputType, int maxLines) {
        // Multi-line input gets start/top gravity so text begins at the top-left of a tall field
        // instead of being centred vertically.
        if((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            binding.editText.setGravity(Gravity.START | Gravity.TOP);
        }

        binding.editText.setInputType(inputType);
        binding.editText.setMaxLines(maxLines);
        // Runs on every text change, including changes made in code, so any edit hides a shown
        // error.
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clear any pre-existing errors
                setError(null);
            }
        });
        if (hint != null)
            binding.editText.setHint(hint);
        if (background != null) {
            binding.editText.setBackground(background);
        }
    }

    public void setText(@Nullable String text) {
    }

    public String getText() {
        // Returns "" rather than null when the Editable is null.
        return binding.editText.getText() != null ? binding.editText.getText().toString() : "";
    }

    /**
     * Sets the error represented by this view.
     * @param error The error text or {@code null} to clear the error display
     */
    public void setError(@Nullable String error) {
        // Any non-null error, even an empty one, shows both error views; null hides them with GONE
        // so they take no space.
        if(error != null) {
            binding.errorIndicator.setVisibility(VISIBLE);
            binding.errorText.setVisibility(VISIBLE);
            binding.errorText.setText(error);
        } else {
            binding.errorIndicator.setVisibility(GONE);
            binding.errorText.setVisibility(GONE);
            binding.errorText.setText("");
        }
    }
}
