/*
 * Fills ViewTitleText's edit text, error divider, error message and title fields from views under
 * a source view. A lookup fails with an exception naming the field when a view is missing or has
 * another class. unbind nulls the same four fields once; calling it again throws
 * IllegalStateException.
 */
package com.wellavel.lpg.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.omobile.thelondonpass.R;

public class ViewTitleText_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ViewTitleText target;

  public ViewTitleText_ViewBinding(ViewTitleText target) {
    this(target, target);
  }

  public ViewTitleText_ViewBinding(ViewTitleText target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.view_title_text_edit_text, "field 'mEditText'", AppCompatEditText.class);
    target.mErrorLine = Utils.findRequiredView(source, R.id.view_title_text_error_divider, "field 'mErrorLine'");
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.view_title_text_error_text, "field 'mErrorText'", AppCompatTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_title_text_title, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewTitleText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mErrorLine = null;
    target.mErrorText = null;
    target.mTitle = null;
  }
}
