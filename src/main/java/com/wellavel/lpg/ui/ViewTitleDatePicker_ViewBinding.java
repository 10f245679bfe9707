/*
 * Wires a ViewTitleDatePicker's title text and calendar widget fields to views found under a
 * source view, and clears them again. The one-argument constructor searches the picker itself;
 * unbind nulls the target first, so it works once and then rejects every further call.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleDatePicker_ViewBinding implements Unbinder {
  private ViewTitleDatePicker target;

  public ViewTitleDatePicker_ViewBinding(ViewTitleDatePicker target) {
    this(target, target);
  }

  public ViewTitleDatePicker_ViewBinding(ViewTitleDatePicker target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_date_picker_title, "field 'mTitle'", AppCompatTextView.class);
    target.mViewDatePickerField = Utils.findRequiredViewAsType(source, R.id.view_date_picker_widget, "field 'mViewDatePickerField'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    ViewTitleDatePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mViewDatePickerField = null;
  }
}
