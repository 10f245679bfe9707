/*
 * Binds PassPicker's count, title and subtitle text views and its two image buttons by id, and
 * sends clicks on the buttons to onClickIncrementButton and onClickDecrementButton.
 * DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread has
 * run, so rapid repeated taps give one call. unbind nulls the fields and detaches both click
 * listeners, and it can run only once.
 */
package com.wellavel.lpg.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class PassPicker_ViewBinding implements Unbinder {
  private PassPicker target;

  /**
   * The button views are kept so unbind can remove the listeners set on them here.
   */
  private View incrementButtonView;

  private View decrementButtonView;

  public PassPicker_ViewBinding(PassPicker target) {
    this(target, target);
  }

  public PassPicker_ViewBinding(final PassPicker target, View source) {
    this.target = target;

    View view;
    target.mCountTextView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mSubTitleTextView'", TextView.class);
    // Lookup and cast are separate steps so the error text can name both the field and the click
    // method that need this view.
    view = Utils.findRequiredView(source, R.id.increment_button, "field 'mIncrementButton' and method 'onClickIncrementButton'");
    target.mIncrementButton = Utils.castView(view, R.id.increment_button, "field 'mIncrementButton'", ImageButton.class);
    incrementButtonView = view;
    // target is final so the listener can call into it; unbind removes this listener so no click
    // reaches a picker whose fields were cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIncrementButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrement_button, "field 'mDecrementButton' and method 'onClickDecrementButton'");
    target.mDecrementButton = Utils.castView(view, R.id.decrement_button, "field 'mDecrementButton'", ImageButton.class);
    decrementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDecrementButton();
      }
    });
  }

  @Override
  public void unbind() {
    PassPicker target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountTextView = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mIncrementButton = null;
    target.mDecrementButton = null;
    // Removing the listeners stops the button views from keeping the picker reachable through the
    // anonymous listeners.
    incrementButtonView.setOnClickListener(null);
    incrementButtonView = null;
    decrementButtonView.setOnClickListener(null);
    decrementButtonView = null;
  }
}
