/*
 * Binds ViewTitleTicket's spinner, error views, title and spinner container using the same
 * resource ids as the text-choice binding, and sends clicks on the container to
 * onDropDownIconClick. unbind clears all five fields, detaches the click listener and throws on a
 * second call.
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

public class ViewTitleTicket_ViewBinding implements Unbinder {
  private ViewTitleTicket target;

  /**
   * Held only so unbind can detach the click listener from the container.
   */
  private View spinnerContainerView;

  public ViewTitleTicket_ViewBinding(ViewTitleTicket target) {
    this(target, target);
  }

  public ViewTitleTicket_ViewBinding(final ViewTitleTicket target, View source) {
    this.target = target;

    View view;
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_spinner, "field 'mSpinner'", AppCompatSpinner.class);
    target.mErrorLine = Utils.findRequiredView(source, R.id.view_title_text_choice_error_divider, "field 'mErrorLine'");
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_error_text, "field 'mErrorText'", AppCompatTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_text_choice_title, "field 'mTitle'", AppCompatTextView.class);
    // One lookup serves both the container field and the click source, and the message names both
    // uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.view_title_text_choice_spinner_container, "field 'mSpinnerContainer' and method 'onDropDownIconClick'");
    target.mSpinnerContainer = Utils.castView(view, R.id.view_title_text_choice_spinner_container, "field 'mSpinnerContainer'", ConstraintLayout.class);
    spinnerContainerView = view;
    // Debounced, so rapid repeat taps lead to a single onDropDownIconClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDropDownIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    ViewTitleTicket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
    target.mErrorLine = null;
    target.mErrorText = null;
    target.mTitle = null;
    target.mSpinnerContainer = null;

    // Removing the listener drops the reference to the target that the anonymous listener
    // captured.
    spinnerContainerView.setOnClickListener(null);
    spinnerContainerView = null;
  }
}
