/*
 * Fills a ViewTitleTimePicker's title and time picker fields from views under a source view, and
 * clears them again in unbind. A lookup fails with an exception naming the field when a view is
 * missing or has another class.
 */
package com.wellavel.lpg.ui;

import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTimePicker_ViewBinding implements Unbinder {
  private ViewTitleTimePicker target;

  public ViewTitleTimePicker_ViewBinding(ViewTitleTimePicker target) {
    this(target, target);
  }

  public ViewTitleTimePicker_ViewBinding(ViewTitleTimePicker target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_time_picker_title, "field 'mTitle'", AppCompatTextView.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.view_title_time_picker_widget, "field 'mTimePicker'", TimePicker.class);
  }

  @Override
  public void unbind() {
    ViewTitleTimePicker target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTimePicker = null;
  }
}
