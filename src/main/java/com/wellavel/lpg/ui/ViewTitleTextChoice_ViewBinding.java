/*
 * Connects a ViewTitleTextChoice's spinner, title, error views and spinner container to views
 * under a source view, and routes clicks on the container to onDropDownIconClick. unbind reverses
 * this: it nulls every bound field, removes the click listener and rejects a second call.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleTextChoice_ViewBinding implements Unbinder {
  private ViewTitleTextChoice target;

  /**
   * Kept so unbind can remove the click listener installed below; the target's own container field
   * is nulled separately.
   */
  private View spinnerContainerView;

  public ViewTitleTextChoice_ViewBinding(ViewTitleTextChoice target) {
    this(target, target);
  }

  public ViewTitleTextChoice_ViewBinding(final ViewTitleTextChoice target, View source) {
    this.target = target;

    View view;
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_spinner, "field 'mSpinner'", AppCompatSpinner.class);
    target.mErrorLine = Utils.findRequiredView(source, R.id.view_title_text_choice_error_divider, "field 'mErrorLine'");
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_error_text, "field 'mErrorText'", AppCompatTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_title, "field 'mTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_text_choice_spinner_container, "field 'mSpinnerContainer' and method 'onDropDownIconClick'");
    // The container is looked up once and then cast, because the same view serves both as a field
    // and as the click source.
    target.mSpinnerContainer = Utils.castView(view, R.id.view_title_text_choice_spinner_container, "field 'mSpinnerContainer'", ConstraintLayout.class);
    spinnerContainerView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap calls onDropDownIconClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDropDownIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViewTitleTextChoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mErrorLine = null;
    target.mErrorText = null;
    target.mTitle = null;
    target.mSpinnerContainer = null;

    spinnerContainerView.setOnClickListener(null);
    spinnerContainerView = null;
  }
}
