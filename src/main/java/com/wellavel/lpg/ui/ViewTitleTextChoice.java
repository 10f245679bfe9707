/*
 * A labelled form drop-down: a title above a spinner held in a container, with an error line and
 * message below. init inflates and binds the children, then applies an optional title and
 * container background from XML. Tapping the container opens the spinner. Once
 * setSpinnerOnItemSelectedListener has installed its wrapper, picking an item forwards the event
 * to the caller and then clears any shown error.
 */
package com.wellavel.lpg.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavel.lpg.data.models.BookNowField;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTextChoice extends ConstraintLayout {

  @BindView(R.id.view_title_text_choice_spinner)
  AppCompatSpinner mSpinner;

  @BindView(R.id.view_title_text_choice_title)
  AppCompatTextView mTitle;

  @BindView(R.id.view_title_text_choice_spinner_container)
  ConstraintLayout mSpinnerContainer;

  @BindView(R.id.view_title_text_choice_error_text)
  AppCompatTextView mErrorText;

  @BindView(R.id.view_title_text_choice_error_divider)
  View mErrorLine;

  private BookNowField bookNowField;
  private AdapterView.OnItemSelectedListener itemSelectedListener;

  public ViewTitleTextChoice(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ViewTitleTextChoice(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.view_title_text_choice, this);
    ButterKnife.bind(this);

    // programmatically add an id to the spinner
    this.mSpinner.setId(View.generateViewId());

    // Attributes missing from XML fall back to the EditText_LPG style, passed here as the default
    // style resource.
    TypedArray typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.ViewTitleTextChoice,
        0,
        R.style.EditText_LPG);

    this.applyAttributes(typedArray);

    this.setLayoutTransition(new LayoutTransition());

    typedArray.recycle();
  }

  private void setSpinnerBackground(Drawable background) {
    this.mSpinnerContainer.setBackground(background);
  }

  private void applyAttributes(TypedArray typedArray) {
    // attribute indices: 1 title, 0 background
    String title = typedArray.getString(1);
    // An empty or absent title leaves whatever title the inflated layout already holds.
    if (!TextUtils.isEmpty(title)) {
      this.setTitle(title);
    }

    Drawable background = typedArray.getDrawable(0);
    // The drawable is set on the container around the spinner, not on the spinner itself.
    if (background != null) {
      this.setSpinnerBackground(background);
    }
  }

  public BookNowField getBookNowField() {
    return this.bookNowField;
  }

  /**
   * Requires an adapter with a selected item; callers receive that item's toString.
   */
  public String getSelectedValue() {
    return this.mSpinner.getSelectedItem().toString();
  }

  /**
   * The generated binding attaches this to clicks on the spinner container, so a tap anywhere on
   * it opens the drop-down as if the spinner itself had been tapped.
   */
  @OnClick
  void onDropDownIconClick() {
    this.mSpinner.performClick();
  }

  public void setBookNowField(final BookNowField bookNowField) {
    this.bookNowField = bookNowField;
  }

  public void setError(String text) {
    if (text != null) {
      this.mErrorLine.setVisibility(VISIBLE);
      this.mErrorText.setVisibility(VISIBLE);
      this.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.error_color));
      this.mErrorText.setText(text);
    }
    else {
      this.mErrorLine.setVisibility(GONE);
      this.mErrorText.setVisibility(GONE);
      this.mErrorText.setText("");
      this.mTitle.setTextColor(this.getContext().getResources().getColor(R.color.primary_text_color));
    }
  }

  /**
   * The caller's listener is kept in a field and called from a wrapper. Passing null still
   * installs the wrapper, so selections go on clearing the error with no caller notified.
   */
  public void setSpinnerOnItemSelectedListener(final AdapterView.OnItemSelectedListener itemSelectedListener) {
    this.itemSelectedListener = itemSelectedListener;
    this.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (ViewTitleTextChoice.this.itemSelectedListener != null) {
          ViewTitleTextChoice.this.itemSelectedListener.onItemSelected(parent, view, position, id);
        }

        // Runs after the caller's callback, so an error that the callback sets is hidden again at
        // once.
        ViewTitleTextChoice.this.setError(null);
      }

      @Override
      public void onNothingSelected(final AdapterView<?> parent) {
        if (ViewTitleTextChoice.this.itemSelectedListener != null) {
          ViewTitleTextChoice.this.itemSelectedListener.onNothingSelected(parent);
        }
      }
    });
  }

  public void setTitle(final String title) {
    this.mTitle.setText(title);
  }
}
