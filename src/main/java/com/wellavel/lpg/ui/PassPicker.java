/*
 * Inflates a counter layout into itself, binds the count, title, subtitle and two button views,
 * and mirrors an int count into the count text. The count starts at 0. The decrement handler stops
 * at 0, but setCount writes any value it is given, negatives included.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.omobile.thelondonpass.R;

/**
 * A titled counter with increment and decrement buttons; the count never goes below 0.
 */
public class PassPicker extends ConstraintLayout {
  @BindView(R.id.count)
  TextView mCountTextView;
  @BindView(R.id.text)
  TextView mTitleTextView;
  @BindView(R.id.hint)
  TextView mSubTitleTextView;
  @BindView(R.id.increment_button)
  ImageButton mIncrementButton;
  @BindView(R.id.decrement_button)
  ImageButton mDecrementButton;

  private int count;

  public PassPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation must come before binding, because binding looks up the child views by id.
    // setCount(0) then relies on the bound count text view.
    inflate(context, R.layout.view_pass_picker, this);
    ButterKnife.bind(this);
    setCount(0);
  }

  void onClickIncrementButton() {
    setCount(count + 1);
  }

  void onClickDecrementButton() {
    // At 0 a decrement does nothing, so the shown count never drops below zero through the button.
    if (count > 0) {
      setCount(count - 1);
    }
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
    mCountTextView.setText(String.valueOf(count));
  }

  public void setTitle(String title) {
    mTitleTextView.setText(title);
  }

  public void setSubTitle(String subTitle) {
    mSubTitleTextView.setText(subTitle);
  }
}
