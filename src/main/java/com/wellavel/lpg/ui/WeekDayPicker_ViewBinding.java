/*
 * Binds a WeekDayPicker's selected-day text view and routes its previous and next buttons to the
 * matching click handlers through debouncing listeners. The two button views are kept only so
 * unbind can remove their listeners. unbind also nulls the text field and throws if called a
 * second time.
 */
package com.wellavel.lpg.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class WeekDayPicker_ViewBinding implements Unbinder {
  private WeekDayPicker target;

  private View previousDayButton;
  private View nextDayButton;

  public WeekDayPicker_ViewBinding(WeekDayPicker target) {
    this(target, target);
  }

  public WeekDayPicker_ViewBinding(final WeekDayPicker target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.selected_day, "field 'mTitleTextView'", TextView.class);
    // The button is required even though no field receives it, so a layout without it fails here
    // with a message naming the handler method.
    view = Utils.findRequiredView(source, R.id.previous_day_button, "method 'onClickPreviousDayButton'");
    previousDayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPreviousDayButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_day_button, "method 'onClickNextDayButton'");
    nextDayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNextDayButton();
      }
    });
  }

  @Override
  public void unbind() {
    WeekDayPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;

    // Removing both listeners drops their captured reference to the target, so a click after
    // unbind no longer reaches the picker.
    previousDayButton.setOnClickListener(null);
    previousDayButton = null;
    nextDayButton.setOnClickListener(null);
    nextDayButton = null;
  }
}
