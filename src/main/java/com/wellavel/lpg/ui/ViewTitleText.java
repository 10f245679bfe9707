/*
 * A labelled form text field: a title above an edit text, with an error line and message below.
 * init inflates the layout, binds the child views, then applies XML attributes. Any edit clears a
 * shown error, while setError shows or hides it and recolours the title. The attached BookNowField
 * is only stored and returned.
 */
package com.wellavel.lpg.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.SimpleTextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavel.lpg.data.models.BookNowField;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleText extends ConstraintLayout {

  @BindView(R.id.view_title_text_title)
  AppCompatTextView mTitle;

  @BindView(R.id.view_title_text_edit_text)
  AppCompatEditText mEditText;

  @BindView(R.id.view_title_text_error_text)
  AppCompatTextView mErrorText;

  @BindView(R.id.view_title_text_error_divider)
  View mErrorLine;

  private BookNowField bookNowField;

  public ViewTitleText(Context context, AttributeSet attrs) {
    this(context, attrs, R.style.EditText_LPG);
  }

  public ViewTitleText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.view_title_text, this);
    // Binding must follow inflate, since the bound fields are looked up among the inflated
    // children and every later step uses them.
    ButterKnife.bind(this);

    // programmatically add an id to the edit text
    mEditText.setId(View.generateViewId());

    TypedArray typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.ViewTitleText,
        0,
        0);

    // attribute indices: 4 title, 3 hint, 2 content description, 1 background, 0 input type
    this.setTitle(typedArray.getString(4));

    this.applyAttributes(
        typedArray.getString(3),
        typedArray.getString(2),
        typedArray.getDrawable(1),
        typedArray.getInt(0, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES));

    // Animates the error line and message as setError switches them between VISIBLE and GONE.
    this.setLayoutTransition(new LayoutTransition());

    // Recycled only after every attribute has been read, because a recycled TypedArray must not be
    // used again.
    typedArray.recycle();
  }

  private void applyAttributes(String hint, String contentDescription, Drawable background, int inputTypeFlags) {
    this.mEditText.setInputType(inputTypeFlags);

    // Every text change, including one made through setText, clears the error, so a message shown
    // by validateNotEmpty disappears as soon as the user edits.
    this.mEditText.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        ViewTitleText.this.setError(null);
      }
    });

    if (hint != null) {
      this.mEditText.setHint(hint);
    }

    // With a String argument this resolves to the overload below, so the description goes on the
    // edit text rather than on this layout.
    if (contentDescription != null) {
      this.setContentDescription(contentDescription);
    }

    if (background != null) {
      this.mEditText.setBackground(background);
    }
  }

  public BookNowField getBookNowField() {
    return this.bookNowField;
  }

  public AppCompatEditText getEditText() {
    return this.mEditText;
  }

  public String getText() {
    // Trimmed, so "  Smith " comes back as "Smith" and whitespace alone as an empty string.
    return this.mEditText.getText().toString().trim();
  }

  public void addTextWatcher(TextWatcher textWatcher) {
    this.mEditText.addTextChangedListener(textWatcher);
  }

  /**
   * Returns true when the field is empty and the error was shown, false otherwise. The check uses
   * the untrimmed text, so a field holding only spaces passes here even though getText returns "".
   */
  public boolean validateNotEmpty(String errorText) {
    if (TextUtils.isEmpty(this.mEditText.getText())) {
      this.setError(errorText);
      return true;
    }
    return false;
  }

  public void setBookNowField(final BookNowField bookNowField) {
    this.bookNowField = bookNowField;
  }

  public void setContentDescription(final String contentDescription) {
    this.mEditText.setContentDescription(contentDescription);
  }

  /**
   * A non-null text, even an empty one, shows the error views in the error colour; null hides
   * them, empties the message and restores the normal title colour.
   */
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

  public void setHint(String text) {
    this.mEditText.setHint(text);
  }

  public void setText(String text) {
    this.mEditText.setText(text);
  }

  public void setTitle(final String title) {
    this.mTitle.setText(title);
  }
}
