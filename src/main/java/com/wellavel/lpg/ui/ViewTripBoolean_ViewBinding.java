/*
 * Binds a ViewTripBoolean's title text and switch to views under a source view, and nulls them
 * again in unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.wellavel.lpg.ui;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTripBoolean_ViewBinding implements Unbinder {
  private ViewTripBoolean target;

  public ViewTripBoolean_ViewBinding(ViewTripBoolean target) {
    this(target, target);
  }

  public ViewTripBoolean_ViewBinding(ViewTripBoolean target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_trip_boolean_title, "field 'mTitle'", AppCompatTextView.class);
    // The lookup checks that the found view is a Switch, so a layout using another toggle class
    // fails at binding time.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.view_trip_switch, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    ViewTripBoolean target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSwitch = null;
  }
}
