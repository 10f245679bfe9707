/*
 * Inflates a title and a Switch into this ConstraintLayout, binds them by id, and exposes the
 * title setter and the switch's checked state. Nothing here sets the switch.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.omobile.thelondonpass.R;

/**
 * A titled yes/no switch.
 */
public class ViewTripBoolean extends ConstraintLayout {
  @BindView(R.id.view_trip_boolean_title)
  AppCompatTextView mTitle;
  @BindView(R.id.view_trip_switch)
  Switch mSwitch;

  public ViewTripBoolean(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_trip_boolean, this);
    ButterKnife.bind(this);
  }

  /**
   * Reads the live switch state on every call rather than keeping a copy.
   */
  public boolean isChecked() {
    return mSwitch.isChecked();
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }
}
